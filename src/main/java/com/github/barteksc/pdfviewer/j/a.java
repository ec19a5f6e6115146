package com.github.barteksc.pdfviewer.j;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.link.LinkHandler;

public class a implements LinkHandler {
    private static final String b = a.class.getSimpleName();

    private PDFView a;

    public a(PDFView pdfView) {
        this.a = pdfView;
    }

    @Override
    public void handleLinkEvent(com.github.barteksc.pdfviewer.model.LinkTapEvent link) {
        String uri = link.getLink().getUri();
        Integer page = link.getLink().getDestPageIdx();
        if (uri != null && !uri.isEmpty()) {
            c(uri);
        }else if (page!=null) {
            b(page);
        }
    }

    private void b(int page) {
        a.jumpTo(page);
    }

    /**
     * Starts the viewer only when some activity can handle the URI. Otherwise it logs a warning,
     * so startActivity is never called without a handler.
     */
    private void c(String uri) {
        Uri webpage = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        Context context = a.getContext();
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(b, "No activity found for URI: " + uri);
        }
    }
}
