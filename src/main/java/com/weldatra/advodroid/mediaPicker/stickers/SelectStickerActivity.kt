package com.weldatra.advodroid.mediaPicker.stickers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldatra.advodroid.mediaPicker.R
import com.weldatra.advodroid.mediaPicker.databinding.StickerItemViewModel
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerModel
import com.weldatra.advodroid.mediaPicker.stickers.paging.DiffCallbackStickersModel
import com.weldatra.advodroid.mediaPicker.stickers.paging.ItemsLoadListener
import com.weldatra.advodroid.mediaPicker.stickers.paging.StickersLoadingManager
import com.weldatra.advodroid.mediaPicker.stickers.utils.getImageTempDirectory
import com.weldatra.advodroid.mediaPicker.stickers.utils.writeBitmap
import com.weldatra.advodroid.mediaPicker.stickers.widget.DrawingView
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.ImageEntity
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity
import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer
import java.io.File
import java.util.UUID
import kotlin.math.min

/**
 * The picture of EXTRA_IMAGE_URI in a DrawingView, under it the stickers of the SelectionSpec's
 * stickersProvider; a tapped sticker is drawn onto the picture, Done saves the picture and returns
 * its file Uri under EXTRA_RESULT_URI.
 */
class SelectStickerActivity : AppCompatActivity(), ItemsLoadListener<PagedList<StickerModel>> {

    private lateinit var picture: Bitmap
    private lateinit var drawingView: DrawingView
    private lateinit var progress: ProgressBar
    private val entities = ArrayList<MotionEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_sticker_activity)
        drawingView = findViewById(R.id.sticker_drawing_view)
        progress = findViewById(R.id.stickers_progress)
        val uri = intent.getParcelableExtra<Uri>(EXTRA_IMAGE_URI)!!
        picture = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
            .copy(Bitmap.Config.ARGB_8888, true)
        val frame = drawingView.parent as View
        frame.post {
            // the picture fitted into its frame, kept at its proportions
            val fit = min(frame.width / picture.width.toFloat(), frame.height / picture.height.toFloat())
            drawingView.layoutParams = FrameLayout.LayoutParams((picture.width * fit).toInt(), (picture.height * fit).toInt(), Gravity.CENTER)
            drawingView.background = BitmapDrawable(resources, picture)
        }

        val adapter = StickersAdapter { addSticker(it) }
        val list = findViewById<RecyclerView>(R.id.stickers_recycler_view)
        list.layoutManager = GridLayoutManager(this, 4)
        list.adapter = adapter
        val manager = StickersLoadingManager(SelectionSpec.getInstance().stickersProvider, this)
        lifecycle.addObserver(manager)
        manager.pagedStickerModelListLiveData?.observe(this) {
            adapter.submitList(it)
            if (it.isNotEmpty()) progress.visibility = View.GONE
        }
        findViewById<View>(R.id.stickers_done).setOnClickListener { done() }
    }

    /** The sticker's picture drawn at half the picture's size, in its middle. */
    private fun addSticker(sticker: StickerModel) {
        val url = sticker.attributes?.thumbnail?.url ?: return
        progress.visibility = View.VISIBLE
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val entity = ImageEntity(Layer(), picture.width, picture.height, url)
                entity.init(resource)
                val fit = min(picture.width / resource.width.toFloat(), picture.height / resource.height.toFloat())
                entity.layer.scale = 0.5f
                entity.layer.x = (1f - resource.width * fit / picture.width) / 2
                entity.layer.y = (1f - resource.height * fit / picture.height) / 2
                entity.draw(Canvas(picture), null, false)
                entities.add(entity)
                drawingView.invalidate()
                progress.visibility = View.GONE
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                progress.visibility = View.GONE
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun done() {
        if (drawingView.getDrawingCount() > 0 && drawingView.width > 0) {
            // the strokes drawn on the view, at the picture's scale
            val canvas = Canvas(picture)
            canvas.scale(picture.width / drawingView.width.toFloat(), picture.height / drawingView.height.toFloat())
            drawingView.renderToCanvas(canvas)
        }
        val file = File(getImageTempDirectory(this), "sticker_" + UUID.randomUUID() + ".jpg")
        file.writeBitmap(picture, Bitmap.CompressFormat.JPEG, 90)
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_URI, Uri.fromFile(file)))
        finish()
    }

    override fun onItemsLoaded(item: PagedList<StickerModel>) {}

    override fun onLoadError(errorMessage: String) {
        progress.visibility = View.GONE
    }

    override fun displayProgress() {}

    private class StickersAdapter(private val onTap: (StickerModel) -> Unit) :
        PagedListAdapter<StickerModel, StickersAdapter.Holder>(DiffCallbackStickersModel()) {

        class Holder(val binding: StickerItemViewModel) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(StickerItemViewModel.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val sticker = getItem(position)
            holder.binding.setData(sticker)
            holder.binding.setPosition(position)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { sticker?.let(onTap) }
        }
    }

    companion object {
        const val EXTRA_IMAGE_URI = "extra_image_uri"
        const val EXTRA_RESULT_URI = "stickeredimageuri"

        fun getIntent(context: Context, imageUri: Uri): Intent =
            Intent(context, SelectStickerActivity::class.java).putExtra(EXTRA_IMAGE_URI, imageUri)
    }
}
