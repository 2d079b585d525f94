// Stand-in for iText 5's com.itextpdf.text.pdf.PdfPCell (iText is AGPL, not used): an OpenPDF table cell.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Phrase;

public class PdfPCell extends com.lowagie.text.pdf.PdfPCell {
    public PdfPCell() {
    }

    public PdfPCell(Phrase phrase) {
        super(phrase);
    }
}
