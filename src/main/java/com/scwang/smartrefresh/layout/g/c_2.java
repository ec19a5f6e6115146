package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.e.g_2;

/**
 * Header and footer receive matching callbacks: drag progress with a percent and maxSize, a finish
 * with a success flag, and two offset/size notifications.
 */
public interface c_2 extends e_2, f_2 {
    void c(g_2 refreshHeader, int offset, int size);

    void e(com.scwang.smartrefresh.layout.e.f_2 refreshFooter, boolean dragging, float percent, int offset, int size, int maxSize);

    void g(com.scwang.smartrefresh.layout.e.f_2 refreshFooter, int offset, int size);

    void k(com.scwang.smartrefresh.layout.e.f_2 refreshFooter, boolean success);

    void l(com.scwang.smartrefresh.layout.e.f_2 refreshFooter, int offset, int size);

    void m(g_2 refreshHeader, boolean success);

    void p(g_2 refreshHeader, int offset, int size);

    void q(g_2 refreshHeader, boolean dragging, float percent, int offset, int size, int maxSize);
}
