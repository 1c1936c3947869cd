package app.util2;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

@KeepForSdk
@VisibleForTesting
public final class ArrayUtils {

	private ArrayUtils() {
	}

	/**
	 * Returns a new array that contains the concatenated contents of two or more arrays.
	 *
	 * @param <T> the type of array elements
	 * @param arrays the arrays whose contents are to be concatenated into a new array
	 */
	@NonNull
	@KeepForSdk
	public static <T> T[] concat(@NonNull T[]... arrays) {

		if (arrays.length == 0) {
			return (T[]) Array.newInstance(arrays.getClass().getComponentType().getComponentType(), 0);
		}

		// calculate length
		int totalLength = 0;
		// A null entry in arrays throws NullPointerException here.
		for (int i = 0; i < arrays.length; i++) {
			// An int total past Integer.MAX_VALUE wraps; if it turns negative, copyOf throws
			// NegativeArraySizeException.
			totalLength += arrays[i].length;
		}

		// The result keeps the first array's runtime type, padded with nulls that later arrays
		// overwrite; later elements that do not fit that type make arraycopy throw
		// ArrayStoreException.
		T[] newArray = Arrays.copyOf(arrays[0], totalLength);
		int offset = arrays[0].length;

		// Lengths 2 and 3 give a total of 5, with the second array copied in at offset 2.
		for (int i = 1; i < arrays.length; i++) {
			T[] source = arrays[i];
			int length = source.length;
			System.arraycopy(source, 0, newArray, offset, length);
			offset += length;
		}

		return newArray;
	}

	/**
	 * Returns a new array that contains the concatenated contents of two or more arrays.
	 *
	 * @param arrays the arrays whose contents are to be concatenated into a new array
	 */
	@KeepForSdk
	@NonNull
	public static byte[] concatBytes(@NonNull byte[]... arrays) {

		// No arguments give an empty array, never null.
		if (arrays.length == 0) {
			return new byte[0];
		}

		// calculate length
		int totalLength = 0;
		for (int i = 0; i < arrays.length; i++) {
			totalLength += arrays[i].length;
		}

		// {1,2} and {3} give {1,2,3}: the first array is copied and zero-padded, then the rest
		// fill from offset 2.
		byte[] newArray = Arrays.copyOf(arrays[0], totalLength);
		int offset = arrays[0].length;

		for (int i = 1; i < arrays.length; i++) {
			byte[] source = arrays[i];
			int length = source.length;
			System.arraycopy(source, 0, newArray, offset, length);
			offset += length;
		}

		return newArray;
	}

	/**
	 * Returns whether {@code value} is contained in {@code values}. Returns {@code false} if
	 * {@code values} is null.
	 */
	@KeepForSdk
	public static boolean containsInt(@NonNull int[] values, int value) {

		if (values == null) {
			return false;
		} else {
			for (int current : values) {
				if (current == value) {
					return true;
				}
			}
		}
		return false;
	}

	@KeepForSdk
	public static <T> boolean containsObject(@NonNull T[] array, @NonNull T object) {

		// A null array is treated as empty, so the result is false.
		int size = array != null ? array.length : 0;

		for (int i = 0; i < size; i++) {
			if (com.google.android.gms.common.internal.Objects.equal(array[i], object)) {
				return i >= 0;
			}
		}

		return false;
	}

	/**
	 * Creates an {@link ArrayList}.
	 *
	 * @see java.util.Arrays#asList(Object[])
	 */
	@KeepForSdk
	@NonNull
	public static <T> ArrayList<T> newArrayList() {

		return new ArrayList<T>();
	}

	/**
	 * Returns a new array that contains the contents of the specified array without the specified
	 * elements.
	 *
	 * @param <T> the type of array elements
	 * @param array the array whose contents are to be contained in the new array
	 * @param without the elements that should not be contained in the new array
	 */
	@KeepForSdk
	@Nullable
	public static <T> T[] withoutElements(@NonNull T[] array, @NonNull T... without) {

		if (array == null) {
			return null;
		}

		// With nothing to exclude the result is a copy, never the input array itself.
		if (without == null || without.length == 0) {
			return Arrays.copyOf(array, array.length);
		}

		// The result's runtime type comes from the component type of without, so every kept
		// element must be storable in it.
		T[] contained = (T[]) Array.newInstance(without.getClass().getComponentType(),
				array.length);
		int filledLength = 0;

		// A single exclusion is compared directly instead of scanning without for each element.
		if (without.length == 1) {
			for (int i = 0, length = array.length; i < length; i++) {
				T value = array[i];
				if (!com.google.android.gms.common.internal.Objects.equal(without[0], value)) {
					contained[filledLength++] = value;
				}
			}
		} else {
			for (int i = 0, length = array.length; i < length; i++) {
				T value = array[i];
				if (!containsObject(without, value)) {
					contained[filledLength++] = value;
				}
			}
		}

		if (contained == null) {
			return null;
		}

		// Trimmed only when something was removed, e.g. 5 elements with 2 excluded return a
		// 3-element copy.
		if (filledLength == contained.length) {
			return contained;
		} else {
			return Arrays.copyOf(contained, filledLength);
		}
	}

	/**
	 * Returns an {@link ArrayList} containing elements from the specified array.
	 */
	@KeepForSdk
	@NonNull
	public static <T> ArrayList<T> asList(@NonNull T[] elements) {
		// Sized to the element count up front; a null array throws NullPointerException.
		int length = elements.length;
		ArrayList<T> result = new ArrayList<>(length);

		for (int i = 0; i < length; ++i) {
			result.add(elements[i]);
		}
		return result;
	}

	@KeepForSdk
	@NonNull
	public static int[] toIntArray(@NonNull Collection<Integer> collection) {

		// A null or empty collection gives an empty array, never null.
		if (collection == null || collection.size() == 0) {
			return new int[0];
		} else {
			int[] array = new int[collection.size()];
			int currentIndex = 0;
			// Unboxing a null element throws NullPointerException.
			for (int element : collection) {
				array[currentIndex] = element;
				currentIndex += 1;
			}
			return array;
		}
	}

	@KeepForSdk
	@Nullable
	public static Integer[] toIntegerArray(@NonNull int[] array) {

		Integer[] array2;
		if (array == null) {
			array2 = null;
		} else {
			int length = array.length;
			Integer[] boxed = new Integer[length];

			for (int i = 0; i < length; ++i) {
				boxed[i] = array[i];
			}
			array2 = boxed;
		}
		return array2;
	}

	@KeepForSdk
	public static void appendDoubles(@NonNull StringBuilder builder, @NonNull double[] array) {
		int length = array.length;

		// Comma-separated without spaces or brackets, e.g. {1.0, 2.5} appends "1.0,2.5"; an empty
		// array appends nothing.
		for (int i = 0; i < length; ++i) {
			if (i != 0) {
				builder.append(",");
			}
			builder.append(Double.toString(array[i]));
		}
	}

	@KeepForSdk
	public static void appendFloats(@NonNull StringBuilder builder, @NonNull float[] array) {
		int length = array.length;

		for (int i = 0; i < length; ++i) {
			if (i != 0) {
				builder.append(",");
			}
			builder.append(Float.toString(array[i]));
		}
	}

	@KeepForSdk
	public static void appendInts(@NonNull StringBuilder builder, @NonNull int[] array) {
		int length = array.length;

		for (int i = 0; i < length; ++i) {
			if (i != 0) {
				builder.append(",");
			}
			builder.append(Integer.toString(array[i]));
		}
	}

	@KeepForSdk
	public static void appendLongs(@NonNull StringBuilder builder, @NonNull long[] array) {
		int length = array.length;

		for (int i = 0; i < length; ++i) {
			if (i != 0) {
				builder.append(",");
			}
			builder.append(Long.toString(array[i]));
		}
	}

	@KeepForSdk
	public static <T> void appendObjects(@NonNull StringBuilder builder, @NonNull T[] array) {
		int length = array.length;

		for (int i = 0; i < length; ++i) {
			if (i != 0) {
				builder.append(",");
			}
			// append(Object) writes "null" for null elements.
			builder.append(array[i]);
		}
	}

	@KeepForSdk
	public static void appendBooleans(@NonNull StringBuilder builder, @NonNull boolean[] array) {
		int length = array.length;

		for (int i = 0; i < length; ++i) {
			if (i != 0) {
				builder.append(",");
			}
			builder.append(Boolean.toString(array[i]));
		}
	}

	@KeepForSdk
	public static void appendQuotedStrings(@NonNull StringBuilder builder, @NonNull String[] array) {
		int length = array.length;

		for (int i = 0; i < length; ++i) {
			if (i != 0) {
				builder.append(",");
			}
			// Nothing is escaped: embedded quotes pass through, and a null element becomes "null"
			// inside quotes.
			builder.append("\"");
			builder.append(array[i]);
			builder.append("\"");
		}
	}
}
