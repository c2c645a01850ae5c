/*
 * Appends one-line entries to a single file whose directory, name and line prefix are set by
 * configure. Both public entry points build a list of strings and pass it to writeToFile. Every
 * method is static and synchronized on the class, so entries from different threads never
 * interleave.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileLogger
{
	private static String logDirectory = "";
	private static String logFileName = "";
	
	private static String logTag = "";
	
	public static synchronized void log(String log)
	{
		List<String> logs = new ArrayList<>();
		logs.add(log);
		writeToFile(logs);
	}
	
	public static synchronized void configure(String logDirectory, String logFileName, String logTag)
	{
		FileLogger.logDirectory = logDirectory;
		FileLogger.logFileName = logFileName;
		FileLogger.logTag = logTag;
	}
	
	public static synchronized void logThrowable(Throwable throwable)
	{
		List<String> logs = new ArrayList<>();
		// A null throwable still produces a line holding only the tag and ", ".
		String strThrowable = "";
		if(throwable != null)
		{
			StringWriter sw = new StringWriter();
			PrintWriter printWriter = new PrintWriter(sw);
			throwable.printStackTrace(printWriter);
			strThrowable = sw.toString();
		}
		logs.add(strThrowable);
		writeToFile(logs);
	}
	
	private static synchronized void writeToFile(List<String> logs)
	{
		// Until configure supplies a name and tag that EmptyChecks accepts, calls return without
		// writing.
		if(EmptyChecks.isEmpty(logFileName) || EmptyChecks.isEmpty(logTag))
			return;
		
		// A line is the tag followed by ", " and each entry, so tag "APP" and log "start" give
		// "APP, start".
		StringBuffer sb = new StringBuffer();
		sb.append(logTag);
		
		for(String log : logs)
		{
			sb.append(", " + log);
		}
		
		sb.append("\n");
		try
		{
			File dir = new File(logDirectory);
			if(!dir.exists())
			{
				dir.mkdirs();
			}
			
			File file = new File(logDirectory, logFileName);
			if(!file.exists())
			{
				file.createNewFile();
			}

			// With a 51000-byte file and a 300-character line, 51300 exceeds 51200, so the file is
			// overwritten and holds just that line.
			long oldSize = file.length();
			FileWriter fileWriter;
			// append while the file stays within 50 KB, otherwise start it over
			if(oldSize + sb.length() <= 50 * 1024)
			{
				fileWriter = new FileWriter(file, true);
			}
			else
			{
				fileWriter = new FileWriter(file);
			}
			
			try
			{
				fileWriter.write(sb.toString());
				fileWriter.flush();
			}
			finally
			{
				fileWriter.close();
			}
		}
		catch(Exception e)
		{
			// logging failures are ignored
		}
	}
}
