package com.talmefen.merchants.stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The app's new version for download (download/app.apk) and the photos under upload/ that the seeded
 * comments name (e.g. upload/comment/501a.jpg), each a placeholder drawn here.
 */
class Misc {
    static void register(StubServer s) {
        s.on("GET", "download/app.apk", r -> apk());
        s.on("GET", "upload/*", r -> photo());
    }

    /** An apk is a zip; this one holds just a manifest entry. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // Real apks carry a compiled binary manifest, code and signature; Android won't
            // install this one.
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.talmefen.merchants\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A grey square, as a png. */
    private static byte[] photo() throws IOException {
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 60; y++) {
                image.setRGB(x, y, Color.GRAY.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
