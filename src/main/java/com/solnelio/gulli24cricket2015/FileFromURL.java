/*
 * Fetches a text resource on an AsyncTask background thread and splits it on '#' into up to three
 * strings stored in S.DOWNLOAD, S.DOWNLOAD2 and S.BANNER. A value is set only when more parts
 * follow it. For example, "a#b#c#d" sets all three, while "a#b" sets only the first. Any failure
 * is logged, and the fields keep their previous values.
 */
package com.solnelio.gulli24cricket2015;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileFromURL extends AsyncTask<String, String, String> {

	/**
	 * Before starting background thread
	 * */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
	}

	/**
	 * Reads a '#'-separated text file in a background thread
	 * */
	@Override
	protected String doInBackground(String... f_url) {
	
		try {
			
			URL url = new URL(f_url[0]);
			System.out.println(f_url[0]);
			URLConnection conection = url.openConnection();
			conection.connect();

			try (InputStream input = new BufferedInputStream(url.openStream(), 8192)) {

				byte data[] = new byte[1024];
				String file_string = "";
				int count;
				// Each byte becomes one char, so multi-byte text is not decoded into its
				// characters.
				while ((count = input.read(data)) != -1) {
					for(int i = 0 ; i < count ; i++)
						file_string+=(char)data[i];
				}
				System.out.println(file_string);
				String [] str = file_string.split("#");
				if(str.length>1)
					S.DOWNLOAD = str[0];
				if(str.length>2)
					S.DOWNLOAD2 = str[1];	
				if(str.length>3)
					S.BANNER = str[2];	
				System.out.println(S.DOWNLOAD+ " ~ " +str.length+" ~ "+S.DOWNLOAD2+" ~ "+S.BANNER);

			}

		} catch (Exception e) {
			Log.e("Error: ", String.valueOf(e.getMessage()));
		}

		// Nothing is returned; results are delivered only through the static fields.
		return null;
	}

	@Override
	protected void onProgressUpdate(String... progress) {
	}

	@Override
	protected void onPostExecute(String file_url) {

			
		
	}

}
