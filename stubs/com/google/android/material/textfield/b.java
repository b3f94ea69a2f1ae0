package com.google.android.material.textfield;

import com.google.android.material.internal.CheckableImageButton;

/* Stand-in for material's renamed end icon delegate (an AAR, not served): its icon button (d) and that icon's description (i). */
public class b {
    public CheckableImageButton d;
    public CharSequence i;
}
