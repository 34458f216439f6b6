/*
 * Stand-in for the maker's utility module, which no registry serves: only the members this
 * library calls, written from how it calls them.
 */
package com.fr.general;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class IOUtils {

    private IOUtils() {

    }

    /**
     * The image at the classpath path, or null when it is missing or can not be read.
     */
    public static BufferedImage readImage(String path) {
        URL url = IOUtils.class.getResource(path);
        try {
            return url == null ? null : ImageIO.read(url);
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeImage(BufferedImage image, String format, OutputStream out) throws IOException {
        ImageIO.write(image, format, out);
    }

    /**
     * Reads the stream to its end.
     */
    public static byte[] inputStream2Bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }
}
