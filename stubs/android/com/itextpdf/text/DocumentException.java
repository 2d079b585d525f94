// Stand-in for iText 5's com.itextpdf.text.DocumentException (iText is AGPL, not used): the error the iText stand-ins
// throw when OpenPDF, which does the work, fails.
package com.itextpdf.text;

public class DocumentException extends com.lowagie.text.DocumentException {
    public DocumentException(Exception cause) {
        super(cause);
    }
}
