package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class-file retention only, so reflection at run time cannot see this marker.
 */
@Documented
@Retention(RetentionPolicy.CLASS) 
@Target({
        ElementType.METHOD,
        ElementType.CONSTRUCTOR,
        ElementType.TYPE
}) public @interface Checkable {}
