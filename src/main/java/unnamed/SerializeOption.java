package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field to determine its visibility while serializing or deserializing.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializeOption {
	/**
	 * Determines it should be visible while serializing.
	 */
	boolean serialize () default true;

	/**
	 * Determines it should be visible while deserializing.
	 */
	boolean deserialize () default true;
}
