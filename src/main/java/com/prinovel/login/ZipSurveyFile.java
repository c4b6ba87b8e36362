package com.prinovel.login;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipSurveyFile {

	/**
	 * Copies spy.log into a single zip entry named spy.log, 1024 bytes at a time. I/O errors are
	 * only printed.
	 */
	public static void zipSpyLog(String[] args) {

		byte[] buffer = new byte[1024];

		try {

			FileOutputStream fos = new FileOutputStream("C:\\MyFile.zip");
			ZipOutputStream zos = new ZipOutputStream(fos);
			ZipEntry ze = new ZipEntry("spy.log");
			zos.putNextEntry(ze);
			FileInputStream in = new FileInputStream("C:\\spy.log");

			int len;
			// read returns -1 at end of stream, which ends the loop.
			while ((len = in.read(buffer)) > 0) {
				zos.write(buffer, 0, len);
			}

			in.close();
			zos.closeEntry();
			zos.close();

			System.out.println("Done");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

}
