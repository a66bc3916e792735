/*
 * Data-binding adapter that loads a sticker thumbnail into an ImageView with Glide, scaled with
 * CenterInside. If the model or its thumbnail URL is missing, or the load fails, the "image not
 * supported" drawable is shown instead.
 */
package com.weldatra.advodroid.mediaPicker.stickers.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.weldatra.advodroid.mediaPicker.R
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel

object StickerBinders {

    /**
     * Used from layouts as the bindSticker attribute. The model is nullable because bound data may
     * not be set yet.
     */
    @BindingAdapter("bindSticker")
    @JvmStatic
    fun bindSticker(view: ImageView, model: StickerModel?) {
        // The safe-call chain yields null when the model, its attributes, its thumbnail or the url
        // is null. Any of these cases selects the placeholder branch.
        when (val url: String? =
            model?.attributes?.thumbnail?.url) {
            null -> {Glide.with(view)
                .load(R.drawable.ic_image_not_supported)
                .transform(CenterInside())
                .into(view)
            }
            else -> {Glide.with(view).clear(view)
                // Together with the clear call above, this drops a pending request and the old
                // image, so a reused view shows no earlier sticker while the new one loads.
                view.setImageDrawable(null)
                Glide.with(view)
                    .load(url)
                    .transform(CenterInside())
                    .error(R.drawable.ic_image_not_supported)
                    .into(view)
                
            }

        }
    }
}
