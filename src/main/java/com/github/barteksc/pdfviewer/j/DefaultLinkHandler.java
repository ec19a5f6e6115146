/*
 * Handles taps on links in a PDFView. A link with a non-empty URI is opened through an ACTION_VIEW
 * intent. Failing that, a link with a destination page index makes the view jump to that page. A
 * link with neither does nothing.
 */
package com.github.barteksc.pdfviewer.j;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.LinkHandler;

public class DefaultLinkHandler implements LinkHandler {
    private static final String TAG = DefaultLinkHandler.class.getSimpleName();

    /**
     * Supplies both the Context for starting activities and the target of jumpTo.
     */
    private PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void handleLinkEvent(com.github.barteksc.pdfviewer.model.LinkTapEvent link) {
        String uri = link.getLink().getUri();
        // The page index is boxed and may be null when the link has no destination.
        Integer page = link.getLink().getDestPageIdx();
        // A URI takes precedence, so a link carrying both a URI and a page only opens the URI.
        if (uri != null && !uri.isEmpty()) {
            handleUri(uri);
        }else if (page!=null) {
            handlePage(page);
        }
    }

    private void handlePage(int page) {
        // The index is passed to jumpTo as the link gives it.
        pdfView.jumpTo(page);
    }

    /**
     * Starts the viewer only when some activity can handle the URI. Otherwise it logs a warning,
     * so startActivity is never called without a handler.
     */
    private void handleUri(String uri) {
        Uri webpage = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        Context context = pdfView.getContext();
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(TAG, "No activity found for URI: " + uri);
        }
    }
}
