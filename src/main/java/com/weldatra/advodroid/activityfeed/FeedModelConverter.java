/*
 * Turns a list of API feed items into card models for the activity feed. The public convert walks
 * the list in order and hands each item, its index and the context fixed in the constructor to the
 * private convert. The private convert picks a card kind from the item's type string, and in some
 * cases from its content type, subtype, image flag or question type. It then delegates
 * construction to a static initializer, and items it cannot map come back null and are left out.
 */
package com.weldatra.advodroid.activityfeed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.ArticleCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.CarouselCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.CtaCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.OnboardingQuestionsCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.OnboardingVideoCardModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.QuestionDropDownModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodelInitializers.QuestionTextAnswerModelInitializer;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.submitcontent.SubmitContentType;

import java.util.ArrayList;
import java.util.List;

public class FeedModelConverter {
    /**
     * Set once in the constructor and passed unchanged into every card; activity is used only to
     * get a FragmentManager for onboarding cards.
     */
    Activity activity;
    String channelId;
    String location;
    String userId;

    public FeedModelConverter (Activity activity, String channelId, String location, String userId) {
        this.activity = activity;
        this.channelId = channelId;
        this.location = location;
        this.userId = userId;
    }

    /**
     * Each card's position is its index in feedItems, not in the returned list, so skipped items
     * leave gaps. For types [content_video, unknown, carousel] the carousel card gets position 2
     * but sits at index 1 of the result. An empty input gives an empty list.
     */
    public List<BaseCardModel> convert(List<Feed> feedItems) {
        ArrayList<BaseCardModel> cardModels = new ArrayList<>();
        for (int position = 0; position < feedItems.size(); position++) {
            Feed feedItem = feedItems.get(position);
            BaseCardModel model = convert(activity, feedItem, position, channelId, location, userId);
            // Unknown types, unsupported subtypes and initializers that return null all end up
            // dropped here.
            if (model != null) {
                cardModels.add(model);
            }
        }
        return cardModels;
    }

    private BaseCardModel convert(Activity activity, Feed feedItem,
                                  int position, String channelId, String location, String userId ) {
        BaseCardModel viewModel = null;
        // There is no default branch, so an unknown type string leaves viewModel null.
        switch (feedItem.getType()) {
            case "content":
                // A NOTE content type wins over image orientation. Otherwise the orientation
                // decides, and a missing orientation, or one other than landscape, portrait or
                // square, gives null.
                if (feedItem.getAttributes() != null && feedItem.getAttributes().getContentType() == SubmitContentType.NOTE) {
                    viewModel = ArticleCardModelInitializer.initializeNoteCard(feedItem, String.valueOf(position), location, userId, channelId);

                } else {
                    // This initializer takes channelId before location and userId, unlike the
                    // others called here.
                    viewModel = ArticleCardModelInitializer.initArticleCardForOrientation(feedItem, position, channelId, location, userId);
                }
                break;
            case "content_image":
                // Multi-image items become carousel article cards; single images follow the same
                // orientation rule as plain content.
                if (feedItem.isMultiImageCard()) {
                    viewModel = ArticleCardModelInitializer.initializeCarouselArticleCard(feedItem, String.valueOf(position), location, userId, channelId);
                } else {
                    viewModel = ArticleCardModelInitializer.initArticleCardForOrientation(feedItem, position, channelId, location, userId);
                }
                break;
            case "cta":
                // Only the channel_follow subtype yields a card. Its follow state is read from
                // CacheManager by the attributes' subject id at conversion time.
                if(feedItem.getAttributes().getSubType().equals("channel_follow")){
                    boolean followStatus = CacheManager.instance.isFollowingChannel(feedItem.getAttributes().getSubjectId());
                    viewModel = CtaCardModelInitializer.initializeFollowChannelCard(feedItem,followStatus, position, location, userId, channelId);
                }
                break;
            case "carousel":
                viewModel = CarouselCardModelInitializer.initializeCarouselCard(feedItem, position, location, userId, channelId);
                break;
            case "content_video":
                viewModel = ArticleCardModelInitializer.initializeVideoCard(feedItem, String.valueOf(position), location, userId, channelId);
                break;
            case "content_message":
                if (feedItem.getAttributes() != null && feedItem.getAttributes().getContentType() == SubmitContentType.NOTE) {
                    viewModel = ArticleCardModelInitializer.initializeNoteCard(feedItem, String.valueOf(position), location, userId, channelId);
                } else {
                    viewModel = ArticleCardModelInitializer.initializeArticleMessageCard(feedItem, String.valueOf(position), location, userId, channelId);
                }
                break;
            case "welcome_video":
                viewModel = OnboardingVideoCardModelInitializer.initializeVideoCard(feedItem);
                break;
            case "onboarding":
                FragmentManager fm = null;
                // Only an AppCompatActivity supplies a support FragmentManager; any other
                // activity, or none, gives the onboarding card a null manager.
                if (activity != null && activity instanceof AppCompatActivity) {
                    fm = ((AppCompatActivity) activity).getSupportFragmentManager();
                }
                viewModel = OnboardingQuestionsCardModelInitializer.initialize(feedItem, fm);
                break;
            case "question":
                String questionType = feedItem.getAttributes().getQuestionType();
                // Question types other than text_answer and dropdown produce no card.
                if(questionType.equals("text_answer") ){
                    viewModel = QuestionTextAnswerModelInitializer.initializeQuestionText(feedItem);
                } else if(questionType.equals("dropdown")){
                    viewModel = QuestionDropDownModelInitializer.initializeQuestionDropDown(feedItem);
                }
                break;
        }

        return viewModel;
    }

}
