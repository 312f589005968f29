/* Stand-in for the smart-POS printer's line format (com.fentavel.sdk.print.PrnStrFormat): size, alignment, style, font. */
package com.fentavel.sdk.print;

import android.text.Layout;

public class PrnStrFormat {
    private int textSize = 24;
    private Layout.Alignment ali = Layout.Alignment.ALIGN_NORMAL;
    private PrnTextStyle style = PrnTextStyle.NORMAL;
    private PrnTextFont font = PrnTextFont.DEFAULT;

    public int getTextSize() { return textSize; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public Layout.Alignment getAli() { return ali; }
    public void setAli(Layout.Alignment ali) { this.ali = ali; }
    public PrnTextStyle getStyle() { return style; }
    public void setStyle(PrnTextStyle style) { this.style = style; }
    public PrnTextFont getFont() { return font; }
    public void setFont(PrnTextFont font) { this.font = font; }
}
