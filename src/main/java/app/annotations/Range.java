/*
 * Defines a type-use annotation holding two required long bounds; class retention records it in
 * bytecode without exposing it through runtime reflection.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** TYPE_USE annotation that MUST carry both params */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface Range {
  long from();
  long to();
}
