package com.lanrador.choicescript;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class Util {

	/**
	 * Like {@link File#delete()}, but deletes directories too, recursively.
	 */
	public static void delete(File file) throws IOException {
		// listFiles returns null when the directory can't be read, so the loop would throw a
		// NullPointerException there.
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			for (File child : files) {
				delete(child);
			}
		}

		// A false result is only an error if the file still exists; a file removed meanwhile
		// counts as deleted.
		if (!file.delete()) {
			if (!file.exists()) {
				// already gone; nothing to do
				return;
			}

			throw new IOException("Failed to delete file: " + file);
		}
	}

	static public String streamToString(InputStream stream) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			while (true) {
				int i = stream.read(buffer);
				if (i == -1) {
					// Bytes are gathered whole and decoded once at the end, so a multi-byte UTF-8
					// character split across two reads still decodes correctly.
					return bos.toString("UTF-8");
				}
				bos.write(buffer, 0, i);
			}
		}
		catch (Exception e) {
			// Any read failure, including a checked IOException, comes out unchecked, so callers
			// need no throws clause. The stream is never closed here.
			throw new RuntimeException(e);
		}
	}

	static public void writeStringToFile(String s, File file) throws IOException {
	    BufferedWriter writer = null;
	    try {
	        // FileWriter truncates any existing file and uses the platform default charset, not a
	        // fixed one.
	        writer = new BufferedWriter(new FileWriter(file));
	        writer.write(s);
	        writer.flush();
	    } finally {
	        if (writer != null) {
	            closeQuietly(writer);
	        }
	    }
	}

	/** Copy all bits from stream to stream, closing both at the end. */
	static public void copyStreamToStream(InputStream in, OutputStream out) throws IOException {
		try {
			byte buffer[] = new byte[10*1024];
			while (true) {
				int bytes = in.read(buffer);
				if (bytes == -1) {
					break;
				}
				out.write(buffer, 0, bytes);
			}
		}
		finally {
			// Both streams are closed even when reading or writing throws; close errors are
			// swallowed so they can't hide the first exception.
			closeQuietly(in);
			closeQuietly(out);
		}
	}

	/** Like Java 7's try-with-resources, we close and ignore the exception if any */
	private static void closeQuietly(Closeable closeable) {
	    try {
	        closeable.close();
	    } catch (IOException e) {
	        // ignore
	    }
	}

	/**
	 * Converts a JSONObject to an Iterable<String> so it can be directly used in foreach loops.
	 */
	public static Iterable<String> keysIter(final JSONObject jsonObject) {
		return new Iterable<String>() {
			@Override
			public Iterator<String> iterator() {
				return jsonObject.keys();
			}
		};
	}
	
	/** 
	 * Converts a JSONArray containing strings to an Iterable<String> so it can be directly used in 
	 * foreach loops.
	 */
	public static Iterable<String> stringIter(final JSONArray jsonArray) {
		return new Iterable<String>() {
			@Override
			public Iterator<String> iterator() {
				return new Iterator<String>() {
					int index = 0;
					@Override
					public boolean hasNext() {
						return index < jsonArray.length();
					}

					@Override
					public String next() {
						// optString gives an empty string rather than throwing for a missing
						// entry, and a non-string entry comes back as its string form.
						return jsonArray.optString(index++);
					}
					
				};
			}
		};
	}

	/** 
	 * Converts a JSONArray containing objects to an Iterable<JSONObject> so it can be directly used in 
	 * foreach loops.
	 */
	public static Iterable<JSONObject> objIter(final JSONArray jsonArray) {
		return new Iterable<JSONObject>() {
			@Override
			public Iterator<JSONObject> iterator() {
				return new Iterator<JSONObject>() {
					int index = 0;
					@Override
					public boolean hasNext() {
						return index < jsonArray.length();
					}

					@Override
					public JSONObject next() {
						// optJSONObject yields null for an entry that is not an object, so loop
						// bodies must allow for null elements.
						return jsonArray.optJSONObject(index++);
					}
					
				};
			}
		};
	}
}
