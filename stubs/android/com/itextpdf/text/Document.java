// Stand-in for iText 5's com.itextpdf.text.Document (iText is AGPL, not used): an OpenPDF document; open(), add() and
// close() write the PDF through the PdfWriter it was given.
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {
    public Document(Rectangle pageSize) {
        super(pageSize);
    }

    @Override
    public boolean add(com.lowagie.text.Element element) {
        try {
            return super.add(element);
        } catch (DocumentException e) {
            throw e;
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
