// Stand-in for iText 5's com.itextpdf.text.Phrase (iText is AGPL, not used): an OpenPDF phrase of text in a font.
package com.itextpdf.text;

public class Phrase extends com.lowagie.text.Phrase {
    public Phrase(String text, Font font) {
        super(text, font);
    }
}
