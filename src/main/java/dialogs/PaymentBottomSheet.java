/*
 * Shows the payment_bottom_sheet layout as a dialog whose window sits at the bottom of the screen.
 */
package dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import org.film.zoom.R;

public class PaymentBottomSheet extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window exists at this point because, when shown as a dialog, the dialog is created
        // before the view.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        return inflater.inflate(R.layout.payment_bottom_sheet, container, false);
    }
}
