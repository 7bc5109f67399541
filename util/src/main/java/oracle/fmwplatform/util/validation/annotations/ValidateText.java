/*
 * Declares a runtime field annotation whose attributes give a regular expression, a length range
 * and a null policy for a String field, and supplies ready-made pattern constants to pass as
 * pattern. TextValidator reads these attributes and matches the whole text against pattern before
 * it checks min and max, so a length error is reported only for text that already matches.
 */
package oracle.fmwplatform.util.validation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.fmwplatform.util.validation.validators.TextValidator;

/**
 * Validates that a String field has no fewer than min characters,
 * no more than max characters (unlimited if -1), and matches a given regular expression pattern.
 *
 * Some predefined patterns for common use cases are provided here.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD })
public @interface ValidateText {
	// The default Any accepts any text without a line terminator, because a plain dot does not
	// match line terminators in java.util.regex.
	String pattern() default ValidateText.Any;
	String Any                      = "^.*$";
	String DomainName               = "^(((\\w[\\w-]{0,61}\\w|\\w)\\.)*)(\\w[\\w-]{0,61}\\w|\\w)$"; // max length for single segment = 63
	String IPv4Address              = "^((\\d{1,3})\\.){3}\\d{1,3}$";
	String IPv6Address              = "^([\\dA-Fa-f]{0,4}:){0,7}[\\dA-Fa-f]{0,4}$";
	// Each of the three alternatives keeps its own anchors, so text that fully matches any one of
	// the domain, IPv4 or IPv6 forms passes.
	String Address                  = DomainName + "|" + IPv4Address + "|" + IPv6Address;
	String AlphaNumeric             = "^[A-Za-z0-9]*$";
	String AlphaNumericPlusSpace    = "^[\\w ]*$";
	String AlphaNumericPlusUnderscore = "^[\\w]*$";
	String Alphabetic               = "^[A-Za-z]*$";
	String AlphabeticPlusSpace      = "^[A-Za-z ]*$";
	String AlphabeticPlusUnderscore = "^[A-Za-z_]*$";
	String Uppercase                = "^[A-Z]*$";
	String Lowercase                = "^[a-z]*$";
	String Numeric                  = "^[\\d]*$";
	String Hexadecimal              = "^[0123456789A-Fa-f]*$";
	String Location                 = "([A-Za-z]:)?([/\\\\][A-Za-z0-9-_. ]*)+$";
	String LocationOrEmpty          = "^$|([A-Za-z]:)?([/\\\\][A-Za-z0-9-_. ]*)+$";
	String Url                      = "^(t3s?|https?|iiops?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
	String UrlPath                  = "(/[-a-zA-Z0-9+&@#%=~_|.]*)+";
	String PathWithOptionalLeadingSlash = "(\\/)?[-a-zA-Z0-9+&@#%=~_|.]*(\\/[-a-zA-Z0-9+&@#%=~_|.]*)+";
	String Version                  = "^(\\d+(?:\\.\\d+)*)$";  // major(.minor)*
	// Example: "[1.0,2.0)" matches as an opening bracket, the version 1.0, a comma, the version
	// 2.0 and a closing parenthesis; a bare "1.0" also matches because every other part is
	// optional.
	String VersionRange             = "^[\\[\\(]?(\\d+(?:\\.\\d+)*)(\\,)*(\\d+(?:\\.\\d+)*)*[\\]\\)]?$";
	String JavaClass                = "^([a-zA-Z_$][a-zA-Z\\d_$]*\\.)*[a-zA-Z_$][a-zA-Z\\d_$]*$"; // canonical name
	String Email                    = "^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+.[a-zA-Z0-9-.]+$";
	// The lookaheads reject a name that starts with a dot or that is exactly one of the listed
	// reserved words; the final class excludes the listed characters in every position.
	String Filename                 = "^(?!\\.)(?!com[0-9]$)(?!con$)(?!lpt[0-9]$)(?!nul$)(?!prn$)[^\\|*\\?\\\\:<>/$\"]+$";
	String PrintableAscii			= "[ -~]+";
	int min() default 0;
	// TextValidator checks max only when it is zero or more, so this default of -1 leaves the
	// length unbounded.
	int max() default -1;
	// When false, a null field produces an error from NullValidator before any pattern or length
	// check runs.
	boolean allowNull() default true;
	Class<?> validatorClass() default TextValidator.class;
}
