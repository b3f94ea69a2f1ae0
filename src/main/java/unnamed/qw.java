/*
 * Supplies the drop-down presenter given at construction. In c, it calls f.k with the spinner's
 * text direction and alignment unless the internal popup's a() is true, and c returns true either
 * way.
 */
package unnamed;

public final class qw
extends b93 {
    public final androidx.appcompat.widget.b k;
    public final xw j;

    public qw(androidx.appcompat.widget.b spinner, androidx.appcompat.widget.b anchor, xw dropDownPresenter) {
        super(anchor);
        this.k = spinner;
        this.j = dropDownPresenter;
    }

    @Override
    public fj7 b() {
        return this.j;
    }

    @Override
    public boolean c() {
        androidx.appcompat.widget.b spinner = this.k;
        if (spinner.getInternalPopup().a()) {
            return true;
        }
        spinner.f.k(spinner.getTextDirection(), spinner.getTextAlignment());
        return true;
    }
}
