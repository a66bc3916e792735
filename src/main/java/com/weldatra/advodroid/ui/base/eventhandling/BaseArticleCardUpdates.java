/*
 * Keeps the feed adapter's article and question cards in step with EventBus events while it is
 * registered. Feed item updates arrive as serialized JSON and are matched to an adapter position
 * by item id. The card is then either replaced with a rebuilt model or just redrawn. Failed like,
 * bookmark and answer requests change the card in place. Failed likes and bookmarks also post a
 * fresh update event with the reverted feed item, so the same update path runs for it.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.activityfeed.ActivityFeedAdapter;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.ArticleCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardPortraitModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardSquareModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleMessageModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.CarouselArticleCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.NoteCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingQuestionsCardDataModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionDropDownCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.QuestionTextAnswerCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.VideoCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseQuestionCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.BookmarkContentEvent;
import com.weldatra.advodroid.events.LikeContentEvent;
import com.weldatra.advodroid.events.SubmitAnswerEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.util.feed.FeedModelDiffUtil;
import com.weldatra.advodroid.util.network.JsonUtil;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * This class handles the event bus events for article cards. When a feed item is updated, the
 * card at the matching position is either rebuilt from the updated feed item or just refreshed.
 * When a like, bookmark or answer submission fails, the local card state is reverted or marked
 * as failed. The card models are built through {@link ArticleCardModelInitializer}.
 */
public class BaseArticleCardUpdates {

    /**
     * Supplies positions, items, user and channel data, and item change notifications. Every
     * handler does nothing while this is null.
     */
    protected BaseFunctionForArticleCard mArticleCardAction;
    /**
     * Holds the subscription of each update event so unRegisterUpdates can clear any that are
     * still pending; clear leaves the container usable.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Registration starts at once, so EventBus keeps this object and delivers events to it until
     * unRegisterUpdates is called.
     */
    public BaseArticleCardUpdates(BaseFunctionForArticleCard articleCardAction) {
        EventBus.getDefault().register(this);
        mArticleCardAction = articleCardAction;
    }

    /**
     * Must be called when the adapter goes away; otherwise events keep reaching this instance and
     * pending update work keeps running.
     */
    public void unRegisterUpdates() {
        EventBus.getDefault().unregister(this);
        disposable.clear();
    }

    /**
     * Event response to update any card after different user actions
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateFeedItemEvent feedItemEvent) {
        // The replace path casts to ActivityFeedAdapter, so updates are handled only for that
        // implementation; other implementations ignore update events entirely.
        if (mArticleCardAction != null && mArticleCardAction instanceof ActivityFeedAdapter) {
            //parse the updated feed item from its stringified json
            //notify any updates
            disposable.add(Single.create(new SingleOnSubscribe<HashMap<Integer, BaseCardModel>>() {
                @Override
                public void subscribe(SingleEmitter<HashMap<Integer, BaseCardModel>> e)
                        throws Exception {
                    // Parsing and model building run on the main thread, where the adapter is
                    // read. Any exception thrown here reaches the Timber::d error handler.
                    Feed sourceFeedItem = JsonUtil.parseJSON(feedItemEvent.getFeedItemJson(), Feed.class);
                    // A position of -1 means the item is not in this adapter; then, as with a null
                    // card, nothing is emitted and the subscriber never runs.
                    final int position = mArticleCardAction
                            .getFeedItemPositionFromId(sourceFeedItem.getId());
                    if (position != -1) {
                        BaseCardModel baseCardModel = mArticleCardAction.getItem(position);
                        if (baseCardModel != null) {
                            String moduleName = mArticleCardAction.getChannelId();
                            // The card found by id must be an ArticleCardModel; any other type
                            // makes this cast throw, and the update is dropped.
                            Feed targetFeedItem = ((ArticleCardModel) baseCardModel).getFeedItem();
                            // The card model is rebuilt from the source feed item for a notified edit
                            // or when the feed items differ.
                            // Otherwise the view is updated with the same model; for a notified like
                            // only the reaction count is updated locally.
                            if ((feedItemEvent.getUpdatEventType() != ApplicationConstants.UpdateEventType.EDIT ||
                                    !feedItemEvent.getNotifyUpdate()) &&
                                    !FeedModelDiffUtil.shouldUpdateModel(targetFeedItem, sourceFeedItem)
                            ) {
                                // The count comes from the card's own feed item, not from the
                                // parsed source, so it reflects whatever that item already holds.
                                if (feedItemEvent.getUpdatEventType() == ApplicationConstants.UpdateEventType.LIKE
                                        && feedItemEvent.getNotifyUpdate()) {
                                    ((ArticleCardModel) baseCardModel).setReactionCounts(((ArticleCardModel) baseCardModel).mFeedItem.getAttributes().getReactionCounts().getLikes());
                                }
                                // A null value in the map means keep the current model. The
                                // subscriber then only redraws, and only if the event asked to
                                // notify.
                                e.onSuccess(new HashMap<Integer, BaseCardModel>() {{
                                    put(position, null);
                                }});
                                return;
                            }

                            BaseCardModel model = null;
                            // rebuild the card model matching the type of the existing card
                            if (baseCardModel instanceof ArticleCardPortraitModel) {
                                // The adapter position is passed as text, e.g. position 4 becomes
                                // "4". It is passed along with the location, user id and channel
                                // id.
                                model = ArticleCardModelInitializer.initializePortraitArticleCard(sourceFeedItem, String.valueOf(position),
                                        mArticleCardAction.getLocation(), mArticleCardAction.getUserId(), moduleName);
                            } else if (baseCardModel instanceof VideoCardModel) {
                                model = ArticleCardModelInitializer.initializeVideoCard(sourceFeedItem, String.valueOf(position),
                                        mArticleCardAction.getLocation(), mArticleCardAction.getUserId(), moduleName);
                            } else if (baseCardModel instanceof CarouselArticleCardModel) {
                                model = ArticleCardModelInitializer.initializeCarouselArticleCard(sourceFeedItem, String.valueOf(position),
                                        mArticleCardAction.getLocation(), mArticleCardAction.getUserId(), moduleName);
                            } else if (baseCardModel instanceof ArticleCardSquareModel) {
                                model = ArticleCardModelInitializer.initializeSquareArticleCard(sourceFeedItem, String.valueOf(position),
                                        mArticleCardAction.getLocation(), mArticleCardAction.getUserId(), moduleName);
                            } else if (baseCardModel instanceof ArticleMessageModel) {
                                model = ArticleCardModelInitializer.initializeArticleMessageCard(sourceFeedItem, String.valueOf(position),
                                        mArticleCardAction.getLocation(), mArticleCardAction.getUserId(), moduleName);
                            } else if (baseCardModel instanceof NoteCardModel) {
                                model = ArticleCardModelInitializer.initializeNoteCard(sourceFeedItem, String.valueOf(position),
                                        mArticleCardAction.getLocation(), mArticleCardAction.getUserId(), moduleName);
                            } else {
                                model = ArticleCardModelInitializer.initializeArticleCard(sourceFeedItem, String.valueOf(position),
                                        mArticleCardAction.getLocation(), mArticleCardAction.getUserId(), moduleName);
                            }
                            // Copied into a local because the initializer-block map below is an
                            // anonymous class. It can only read effectively final locals, which
                            // the reassigned model is not.
                            BaseCardModel rebuiltModel = model;
                            e.onSuccess(new HashMap<Integer, BaseCardModel>() {{
                                put(position, rebuiltModel);
                            }});
                        }
                    }
                }
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((HashMap<Integer, BaseCardModel> hashMap) -> {
                        // Each emission carries a one-entry map, so the first key is the only
                        // position.
                        Integer position = hashMap.keySet().iterator().next();
                        // A rebuilt model replaces the card whether or not the event asked to
                        // notify. A replace presumably refreshes the view through the adapter,
                        // while the keep-current case needs an explicit change notification.
                        if (hashMap.get(position) != null)
                            replaceItem(position, hashMap.get(position));
                        else {
                            // Without the notify flag and without a rebuilt model, the card is
                            // left exactly as it was.
                            if (feedItemEvent.getNotifyUpdate()) {
                                mArticleCardAction.notifyItemChanged(position);
                            }
                        }
                    }, Timber::d));

        }
    }


    /**
     * Casts without a check, so it is only valid when the action object is an ActivityFeedAdapter.
     */
    protected void removeItem(int position) {
        ((ActivityFeedAdapter) mArticleCardAction).removeItem(position);
    }

    /**
     * Same cast rule as removeItem; onEventMainThread checks the type before calling this.
     */
    protected void replaceItem(int position, BaseCardModel baseCardModel) {
        ((ActivityFeedAdapter) mArticleCardAction).replace(position, baseCardModel);
    }

    /**
     * Event response of like content event. this response to any failure to the like event dispatched.
     * We revert the like value to the previous value
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LikeContentEvent likeContentEvent) {
        // Successful likes are ignored here; only failures undo the optimistic change already
        // applied to the card.
        if (mArticleCardAction != null && likeContentEvent.getStatus() == ApplicationConstants.Status.FAILURE) {
            int feedItemPostion = mArticleCardAction.getFeedItemPositionFromId(likeContentEvent.getCardId());
            if (feedItemPostion != -1) {
                // The card at this position must be an ArticleCardModel, or this cast throws.
                ArticleCardModel articleCardModel = (ArticleCardModel) mArticleCardAction.getItem(feedItemPostion);
                if (articleCardModel != null) {
                    Feed feedItem = articleCardModel.getFeedItem();
                    // Worked case: a failed LIKE with 5 likes sets 4 and not-liked. A failed
                    // unlike with 5 likes sets 6 and liked.
                    int totalLikes = feedItem.getAttributes().getReactionCounts().getLikes();
                    if (likeContentEvent.getLikeType() == ApplicationConstants.LikeType.LIKE) {
                        feedItem.getAttributes().getReactionCounts().setLikes(--totalLikes);
                        feedItem.getAttributes().setIsLiked(false);
                    } else {
                        feedItem.getAttributes().getReactionCounts().setLikes(++totalLikes);
                        List<String> likeReactionList = new ArrayList<>();
                        likeReactionList.add("like");
                        feedItem.getAttributes().setIsLiked(true);
                    }
                    // Copies the corrected count onto the card model so the redrawn view shows it,
                    // not the old optimistic number.
                    articleCardModel.setReactionCounts(articleCardModel.mFeedItem.getAttributes().getReactionCounts().getLikes());
                    mArticleCardAction.notifyItemChanged(feedItemPostion);
                    // The reverted feed item is serialized and posted as a notified LIKE update.
                    // onEventMainThread then compares it with the card's feed item and rebuilds or
                    // redraws.
                    EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.LIKE, JsonUtil.objToString(feedItem), true));
                }
            }
        }
    }

    /**
     * Event response to any bookmark content event. On failure of the bookmark request this reverts
     * the bookmark state and dispatches a request to update the feedItem
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BookmarkContentEvent bookmarkContentEvent) {
        // Only failures are handled; the bookmark flag is flipped back to the state before the
        // failed request.
        if (mArticleCardAction != null && bookmarkContentEvent.getStatus() == ApplicationConstants.Status.FAILURE) {
            int feedItemPostion = mArticleCardAction.getFeedItemPositionFromId(bookmarkContentEvent.getCardId());
            if (feedItemPostion != -1) {
                ArticleCardModel articleCardModel = (ArticleCardModel) mArticleCardAction.getItem(feedItemPostion);
                if (articleCardModel != null) {
                    Feed feedItem = articleCardModel.getFeedItem();
                    // A failed bookmark clears the flag. A failed removal of a bookmark, meaning
                    // any other action type, sets it again.
                    if (bookmarkContentEvent.getBookmarkActionType() == ApplicationConstants.BookmarkType.BOOKMARKED) {
                        feedItem.getAttributes().setIsBookmarked(false);
                    } else {
                        feedItem.getAttributes().setIsBookmarked(true);
                    }
                    mArticleCardAction.notifyItemChanged(feedItemPostion);
                    // Unlike the like path, no count changes here. The notified BOOKMARK update is
                    // not a notified EDIT, so onEventMainThread rebuilds only if the diff util
                    // reports a change.
                    EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.BOOKMARK, JsonUtil.objToString(feedItem), true));
                }
            }
        }
    }

    /**
     * Event response of any question submit action. If event type failure mark those
     * card with failure request
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubmitAnswerEvent submitAnswerEvent) {
        // Successful submissions are ignored; failures are shown on the card that asked the
        // question.
        if (mArticleCardAction != null && submitAnswerEvent.getStatus() == ApplicationConstants.Status.FAILURE) {
            int feedItemPostion = mArticleCardAction.getFeedItemPositionFromId(submitAnswerEvent.getFeedId());
            if (feedItemPostion != -1) {
                // Read as Object so card types can be tested without a cast; cards of any other
                // type are left untouched.
                Object object = mArticleCardAction.getItem(feedItemPostion);
                // Both question card types share BaseQuestionCardModel, so one set of calls marks
                // the error, sets the message, and ends the in-progress state.
                if (object instanceof QuestionDropDownCardModel || object instanceof QuestionTextAnswerCardModel) {
                    ((BaseQuestionCardModel) object).setSubmissionError(true);
                    ((BaseQuestionCardModel) object).setFailureText(submitAnswerEvent.getFailureText());
                    ((BaseQuestionCardModel) object).setSubmissionInProcess(false);
                    mArticleCardAction.notifyItemChanged(feedItemPostion);
                } else if (object instanceof OnboardingQuestionsCardDataModel) {
                    // Per-field errors are keyed by string. An empty map is passed on as null, so
                    // the card gets only the general failure text.
                    Map<String, String> failures = submitAnswerEvent.getErrors();
                    if (failures.size() > 0) {
                        ((OnboardingQuestionsCardDataModel) object).setFailures(failures, submitAnswerEvent.getFailureText());
                    } else {
                        ((OnboardingQuestionsCardDataModel) object).setFailures(null, submitAnswerEvent.getFailureText());
                    }
                    // Both branches redraw the card so the failure state becomes visible.
                    mArticleCardAction.notifyItemChanged(feedItemPostion);
                }
            }

        }
    }
}
