/*
 * Reads back one Java-serialized object from the file at a path, closing the stream afterwards;
 * the caller casts the result.
 */
package me.welretec.noobcatcherstats;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

public class SLAPI {
	public static Object load(String path) throws Exception {
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(path))) {
			return ois.readObject();
		}
	}
}
