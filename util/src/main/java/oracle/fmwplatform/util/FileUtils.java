package oracle.fmwplatform.util;

import java.io.File;
import java.io.IOException;

import oracle.fmwplatform.util.logging.PlatformLogger;
import oracle.fmwplatform.util.logging.PlatformLoggerFactory;
import oracle.fmwplatform.util.resources.UtilResourceBundle;

/**
 * Path helpers; all members are static and the shared logger reports canonicalization failures as
 * warnings.
 */
public class FileUtils
{
	private static final PlatformLogger log = 
		 PlatformLoggerFactory.getComponentLogger("oracle.fmwplatform.util",
		                                          UtilResourceBundle.class.getName());
	
   /**
    * Standardize directoryName.
    * 
    * @param directoryName
    *           Directory name to be standardized.
    * @return Standardized name.  This method calls File.getCanonicalPath()
    *           to translate arbitrary file name to the canonical form on the 
    *           platform.  There is no guarantee that no two names cannot map
    *           to the same file.
    */
	public static String standardizeDirectoryName(String directoryName)
	{
		String result = null;
		// Null and empty input both return null; a blank string is trimmed to empty and then
		// canonicalized.
		if (directoryName != null && directoryName.length() > 0)
		{
			result = directoryName.trim();
			// Remove trailing file separator or '/'
			if (result.length() > 1 && (result.endsWith(File.separator) || result.endsWith("/")))
			{
				// Only one trailing separator is removed, so "a//" becomes "a/"; canonicalization
				// then collapses the rest.
				result = result.substring(0, result.length()-1);
			}
			
			File directory = new File(result);
			try
			{
				// Canonicalizing resolves "." and ".." and symbolic links, so differently written
				// names for one directory usually compare equal.
				result = directory.getCanonicalPath();
			}
			catch(IOException ioe)
			{
				// Log Warning Message
				result = directory.getAbsolutePath();
				// The absolute path is used as the fallback result, so the method still returns a
				// usable name after an IOException.
				log.warning("FMWPLATFRM-14007",ioe, result, ioe.getLocalizedMessage());
			}
							
		}
		return result;
	}
	
}
