// Stands for android.support.annotation.RequiresApi (support-annotations): marks code that needs the given API level.
package android.support.annotation;

import static java.lang.annotation.ElementType.CONSTRUCTOR;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.CLASS;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

@Retention(CLASS)
@Target({TYPE, METHOD, CONSTRUCTOR})
public @interface RequiresApi {
    int api() default 1;
}
