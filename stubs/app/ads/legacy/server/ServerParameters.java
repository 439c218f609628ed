/*
 * Stand-in for the legacy mediation adapter API (outside code): server parameters as the fields of
 * a subclass, each marked with @Parameter and filled from the response's parameter map by load.
 */
package app.ads.legacy.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.Map;

public abstract class ServerParameters {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Parameter {
        String name();

        boolean required() default true;
    }

    /** Sets each @Parameter field from the map; a required name that is absent is an error. */
    public void load(Map<String, String> parameters) throws IllegalArgumentException {
        for (Field field : getClass().getFields()) {
            Parameter parameter = field.getAnnotation(Parameter.class);
            if (parameter == null) {
                continue;
            }
            String value = parameters.get(parameter.name());
            if (value == null) {
                if (parameter.required()) {
                    throw new IllegalArgumentException("Missing server parameter: " + parameter.name());
                }
                continue;
            }
            try {
                field.set(this, value);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
