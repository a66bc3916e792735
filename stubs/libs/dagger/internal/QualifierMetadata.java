/*
 * Stand-in for dagger.internal.QualifierMetadata (Dagger 2.41+), which Dagger 2.38.1 lacks. The
 * checked-in factories and members injectors carry it; it only records the qualifiers of their
 * bindings and has no run-time effect.
 */
package dagger.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface QualifierMetadata {
  String[] value() default {};
}
