package app.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import pl.fenlalia.gjd.databinding.ActivityPackagesListPackageItemBinding
import pl.fenlalia.tracker.beans.PaymentPackage

/** One package of the packages list, its title and price; a tap runs the given action. */
class PackageItemView(context: Context, paymentPackage: PaymentPackage, onClick: View.OnClickListener) : FrameLayout(context) {
    init {
        val binding = ActivityPackagesListPackageItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.titleText.text = paymentPackage.title
        binding.detailText.text = listOfNotNull(paymentPackage.price, paymentPackage.currency).joinToString(" ")
        setOnClickListener(onClick)
    }
}
