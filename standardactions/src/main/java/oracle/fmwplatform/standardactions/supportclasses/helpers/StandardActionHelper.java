/*
 * Bundles small file, stream and credential chores for actions around one logger that is given to
 * the constructor and used for entry and exit tracing and for errors. Temp-file creation and file
 * opening return null on failure instead of throwing. printProgress drains an already-open reader
 * into that logger and sorts each line by its prefix.
 */
package oracle.fmwplatform.standardactions.supportclasses.helpers;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import oracle.fmwplatform.actionframework.v2.logging.ActionAggregateLoggingResourceBundle;
import oracle.fmwplatform.actionframework.v2.logging.ActionsLogger;
import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.envspec.model.EnvironmentModel;

/**
 * Helper class for standard actions
 * 
 */
public class StandardActionHelper {
	private ActionsLogger actionsLogger;

	/**
	 * Constructor
	 * 
	 * @param actionsLogger
	 */
	public StandardActionHelper(ActionsLogger actionsLogger) {
		this.actionsLogger = actionsLogger;
	}

	/**
	 * Create a temp file
	 * 
	 * @param prefix
	 * @param suffix
	 * 
	 * @return a temp file
	 */
	public File createTempFile(final String prefix, final String suffix) {
		actionsLogger.logEntering("createTempFile");

		File tmpFile = null;

		try {
			// File.createTempFile puts the file in the default temporary directory and throws
			// IllegalArgumentException when the prefix is shorter than three characters, which is
			// why that exception is caught along with IOException.
			tmpFile = File.createTempFile(prefix, suffix);
		} catch (IllegalArgumentException | IOException e) {
			actionsLogger.error(ActionAggregateLoggingResourceBundle.get("FMWPROV-11709", new Object[] { prefix,
					suffix, e }));
			// Failure is reported only through the error log and a null return, so callers must
			// check for null; the exiting trace is skipped on this path.
			return null;
		}

		actionsLogger.logExiting("createTempFile", tmpFile);

		return tmpFile;
	}

	/**
	 * Get a file reader
	 * 
	 * @param file
	 * 
	 * @return a file reader
	 */
	public BufferedReader getFileReader(final File file) {
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new FileReader(file));
		} catch (FileNotFoundException e) {
			// A missing or unopenable file gives null with nothing logged, and the caller owns and
			// must close any reader returned.
			return null;
		}

		return reader;
	}

	/**
	 * Print progress
	 * 
	 * @param reader
	 *            input stream
	 * @param errorPrefix
	 */
	public void printProgress(final BufferedReader reader, final String errorPrefix) {
		actionsLogger.logEntering("printProgress");

		String outline = null;

		try {
			// ready() is the loop condition, so reading stops as soon as no input is immediately
			// available, even if the stream has not reached its end.
			while (reader.ready()) {
				outline = reader.readLine();
				if (outline == null) {
					break;
				}

				// Empty lines are dropped, lines starting with errorPrefix are logged as errors,
				// "Percent Complete" lines are discarded, and the rest go to trace; with
				// errorPrefix "ERROR", the line "ERROR: bad schema" becomes an error entry.
				if (outline.length() > 0) {
					if (outline.startsWith(errorPrefix)) {
						actionsLogger.error(outline);
					} else if (!outline.startsWith("Percent Complete")) {
						actionsLogger.logTrace("{0}", new Object[] { outline });
					}
				}
			}
		} catch (IOException e) {
			actionsLogger.logTrace("Unable to print RCU progress messages : {0}", new Object[] { e });
		} finally {
			try {
				// The reader is closed here whatever happened while reading, so the caller must
				// not use it after this call.
				reader.close();
			} catch (IOException e) {
				actionsLogger.warning(ActionAggregateLoggingResourceBundle.get("FMWPROV-11710", new Object[] { e }));
			}
		}

		actionsLogger.logExiting("printProgress");
	}

	/**
	 * Get password
	 * 
	 * @param credential
	 * 
	 * @return a password string
	 */
	public String getPassword(final Credential credential) {
		// Builds a new String from the credential's password value; a null credential throws
		// NullPointerException.
		return new String(credential.getPassword());
	}

	/**
	 * Get PrintStream from OutputStream
	 * 
	 * @param outputStream
	 * 
	 * @return PrintStream
	 */
	public PrintStream getOutputStream(final OutputStream outputStream) {
		// Output written through the returned stream is buffered and reaches the given stream only
		// when it is flushed or closed.
		return new PrintStream(new BufferedOutputStream(outputStream));
	}

	/**
	 * Get credential
	 * 
	 * @param environmentModel
	 * @param credentialRefId
	 * 
	 * @return credential
	 */
	public Credential getCredential(final EnvironmentModel environmentModel, final String credentialRefId) {
		// Resolves the reference id against the model's credential collection; the result for an
		// unknown id depends on that collection.
		return environmentModel.getCredentials().getCredential(credentialRefId);
	}
}
