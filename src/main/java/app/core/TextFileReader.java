/*
 * Reads a whole text file into one string, joining its lines with no separator and decoding with
 * the platform default charset.
 */
package app.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class TextFileReader {
   public static String readFile(File file) {
      String result = "";

      String line;
      StringBuilder builder;
      try (FileInputStream stream = new FileInputStream(file)) {
         builder = new StringBuilder(stream.available());
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

         while(true) {
            line = reader.readLine();
            if (line == null) {
               break;
            }

            builder.append(line);
         }

         stream.close();
         result = builder.toString();
      } catch (Exception e) {
         return result;
      }

      line = result;
      return line;
   }
}
