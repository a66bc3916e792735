/*
 * Binds a note card's views through three data-binding adapters: a border colour for the bubble
 * and top bar, a background colour for the card, and an expandable text body. Both colour adapters
 * use the feed item's borderColor when it is present and parses. Otherwise they fall back to a
 * random background colour seeded from the current time. The text adapter trims the decoded text
 * behind a read-more label and tracks each expand or collapse. It sends plain taps to the click
 * handler unless the read-more view is mid-update, and long presses post a copy dialog unless
 * copy-paste is restricted.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

import com.daasuu.bl.BubbleLayout
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent
import com.weldatra.advodroid.customviews.ReadMoreOption
import com.weldatra.advodroid.events.CopyDialogShowEvent
import com.weldatra.advodroid.restrictions.RestrictionSettings
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler
import com.weldatra.advodroid.util.network.UrlUtil
import com.weldatra.advodroid.util.ui.UtilColor

import java.util.Random

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class NoteCardModel() : ArticleCardModel() {
    override fun getCardId(): String = mFeedItem.id
    override fun getCardType(): String = mFeedItem.type

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["initBubbleLayout", "initTopBar"])
        fun initBubbleLayout(bubbleLayout: BubbleLayout, model: NoteCardModel, topBar: View) {
            // A Random seeded from the clock yields the same sequence for any two calls made in
            // the same millisecond.
            val random = Random(System.currentTimeMillis())
            val colorValue =
                UtilColor.getRandomBackgroundColor(random, WeldaTraApplication.getInstance())
            // The feed item's borderColor wins whenever it is present and parseable. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            val borderColor =
                model.feedItem?.attributes?.borderColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                    ?: colorValue
            // The same colour goes to the bubble stroke and the top bar, so the two always match.
            bubbleLayout.strokeColor = borderColor
            topBar.setBackgroundColor(borderColor)

        }

        @JvmStatic
        @BindingAdapter(
            value = ["cardModel", "readMoreText", "buttonHandler", "trimLines"],
            requireAll = false
        )
        fun initializeReadMoreOption(
            textView: TextView, model: NoteCardModel, text: String,
            clickHandler: BaseArticleCardClickHandler?, trimLines: Int
        ) {
            // textLength gets trimLines, or 10 when trimLines is zero or negative; for example,
            // trimLines 0 gives 10 and trimLines 4 gives 4. The second argument is always 1.
            val readMoreOption = ReadMoreOption.Builder()
                .textLength(if (trimLines > 0) trimLines else 10, 1)
                .moreLabel(textView.context.resources.getString(R.string.read_more))
                .lessLabel(textView.context.resources.getString(R.string.read_less))
                .moreLabelColor(Color.BLUE)
                .lessLabelColor(Color.BLUE)
                .labelUnderLine(false)
                .expandAnimation(false)
                .build()
            // Only the decoded text is shown; the long-press copy below posts the undecoded text.
            val content: String = UrlUtil.decode(text, NoteCardModel.javaClass.simpleName)
            readMoreOption.addReadMoreTo(textView, content)
            readMoreOption.setOnReadMoreClickListener(object : ReadMoreOption.OnReadMoreOptionClickListener {
                override fun onReadMoreClicked(isExpanded: Boolean) {
                    // isExpanded picks the event name: true tracks showmore, false tracks
                    // showless.
                    val eventName = if (isExpanded) "ADV:ContentCard:showmore" else "ADV:ContentCard:showless"
                    // The channel id is sent only when the card location equals "channel",
                    // ignoring case; for any other location it is null.
                    CommonTrackingUtil.trackCardMoreLess(
                        FeedTrackEvent()
                            .setEventName(eventName)
                            .setLocation(model.cardLocation)
                            .setFeedItemId(model.feedItem!!.feedItemId)
                            .setContentId(model.feedItem!!.id)
                            .setProfileId(model.profileId)
                            .setContentChannelId(if (StringUtils.equalsIgnoreCase(model.cardLocation, "channel")) model.channelId else null)
                            .setPosition(model.cardPosition)
                    )
                }
            })
            // A tap opens the card only when a handler was bound and the read-more view is not in
            // the middle of updating the text.
            textView.setOnClickListener { v: View? ->
                if (!readMoreOption.isUpdatingTextView && (clickHandler != null)) {
                    clickHandler?.onCardClicked(null, model.mFeedItem, model.cardPosition.toInt())
                }
            }
            textView.setOnLongClickListener { v ->
                if (!RestrictionSettings.isCopyPasteDisabled(v.context)) {
                    EventBus.getDefault().post(CopyDialogShowEvent(text))
                }
                // Returning true consumes the long press even when copy-paste is disabled and no
                // dialog is posted.
                true
            }

        }

        @JvmStatic
        @BindingAdapter(value = ["cardBackgroundColor"])
        fun initCardBackgroundColor(
            cardView: CardView, model: NoteCardModel
        ) {
            // Same colour rule as initBubbleLayout, but here the chosen colour fills the card
            // background.
            val random = Random(System.currentTimeMillis())
            val colorValue =
                UtilColor.getRandomBackgroundColor(random, WeldaTraApplication.getInstance())
            val borderColor =
                model.feedItem?.attributes?.borderColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                    ?: colorValue
            cardView.setBackgroundColor(borderColor)
        }
    }
}
