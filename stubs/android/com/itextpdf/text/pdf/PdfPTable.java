// Stand-in for iText 5's com.itextpdf.text.pdf.PdfPTable (iText is AGPL, not used): an OpenPDF table.
package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;

public class PdfPTable extends com.lowagie.text.pdf.PdfPTable {
    public PdfPTable(int columns) {
        super(columns);
    }

    @Override
    public void setWidths(float[] relativeWidths) {
        try {
            super.setWidths(relativeWidths);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
