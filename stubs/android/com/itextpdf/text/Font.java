// Stand-in for iText 5's com.itextpdf.text.Font (iText is AGPL, not used): an OpenPDF font of a standard family.
package com.itextpdf.text;

public class Font extends com.lowagie.text.Font {
    public static final int NORMAL = com.lowagie.text.Font.NORMAL;
    public static final int BOLD = com.lowagie.text.Font.BOLD;

    public enum FontFamily {
        HELVETICA(com.lowagie.text.Font.HELVETICA);

        final int openPdfFamily;

        FontFamily(int openPdfFamily) {
            this.openPdfFamily = openPdfFamily;
        }
    }

    public Font(FontFamily family, float size, int style) {
        super(family.openPdfFamily, size, style);
    }
}
