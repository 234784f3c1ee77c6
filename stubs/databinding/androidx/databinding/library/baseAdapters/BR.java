// Stand-in for androidx.databinding.library.baseAdapters.BR (databinding adapters library): its only variable id.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
