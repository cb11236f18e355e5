package app.report.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public final class FileLinesLoader implements CodeVerificationResponse {
    /**
     * Returns every non-empty line in file order. A missing file throws FileNotFoundException
     * before anything is read.
     */
    public static ArrayList<String> readNonEmptyLines(File file) throws FileNotFoundException {
        Scanner scanner = new Scanner(new BufferedReader(new FileReader(file)));
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            while (scanner.hasNextLine()) {
                String nextLine = scanner.nextLine();
                if (nextLine != null && !nextLine.isEmpty()) {
                    arrayList.add(nextLine);
                }
            }
            return arrayList;
        } finally {
            // Closing the scanner also closes the reader and the file beneath it.
            scanner.close();
        }
    }

    @Override
    public final Object load(File file) {
        List lines;
        try {
            lines = readNonEmptyLines(file);
        } catch (IOException e) {
            // A missing or unreadable file yields an empty list instead of an error.
            lines = Collections.emptyList();
        }
        return lines;
    }
}
