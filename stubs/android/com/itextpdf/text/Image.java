// Stand-in for iText 5's com.itextpdf.text.Image (iText is AGPL, not used): an image OpenPDF decodes from bytes (PNG,
// JPEG, GIF, ...).
package com.itextpdf.text;

import java.io.IOException;

public class Image extends com.lowagie.text.Image {
    /** A copy of {@code image}; public because OpenPDF copies images through this constructor. */
    public Image(com.lowagie.text.Image image) {
        super(image);
    }

    public static Image getInstance(byte[] bytes) throws IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(bytes));
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
