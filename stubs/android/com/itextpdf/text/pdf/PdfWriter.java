// Stand-in for iText 5's com.itextpdf.text.pdf.PdfWriter (iText is AGPL, not used): attaches an OpenPDF writer to the
// document, streaming the PDF into the given output.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import java.io.OutputStream;

public final class PdfWriter {
    private PdfWriter() {
    }

    public static PdfWriter getInstance(Document document, OutputStream os) {
        try {
            com.lowagie.text.pdf.PdfWriter.getInstance(document, os);
            return new PdfWriter();
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
