/*
 * Reads an input stream line by line on its own thread and forwards each line to an ActionsLogger
 * at FINER.
 */
package oracle.fmwplatform.actionframework.logging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Thread that redirects the lines of an InputStream to an ActionsLogger.
 */
@Deprecated
public class LoggedOutputThread extends Thread
{
	private InputStream _is;
	private ActionsLogger _log;

	public LoggedOutputThread(InputStream is, String name,
			ActionsLogger log)
	{
		super(name);
		_is = is;
		_log = log;
		// As a daemon thread, it does not keep the JVM alive while the stream is still open.
		setDaemon(true);
	}

	@Override
	public void run()
	{
		BufferedReader br;
		String input;
		try
		{
			br = new BufferedReader(new InputStreamReader(_is));
			while ((input = br.readLine()) != null)
			{
				_log.logFiner(input);
			}
		} catch (IOException e)
		{
			_log.logError(e.getMessage(), e);
		}
	}
}
