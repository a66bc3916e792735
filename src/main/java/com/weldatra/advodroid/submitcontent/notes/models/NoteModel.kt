/*
 * Holds the editable state of a note for data binding. Committed colors, color type, edit mode and
 * the selected option are exposed through @Bindable getters whose setters fire
 * notifyPropertyChanged. ObservableFields hold pending picks for text color, size, font,
 * background and border. Construction loads note options from the stored content settings, fills
 * the color lists from them and builds the font list, in that order. Pickers change the pending
 * fields, and applyOptionSelection then commits or reverts them. populateFrom builds a model from
 * a saved NoteEditorModel, and mapToSubmissionModel turns the model back into one.
 */
package com.weldatra.advodroid.submitcontent.notes.models

import android.view.Gravity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.weldatra.advodroid.BR
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.submitcontent.model.ContentOptions
import com.weldatra.advodroid.util.network.JsonUtil
import org.apache.commons.lang3.StringUtils

/**
 * The selectedTextColor, selectedBackgroundColor, selectedBorderColor and selectedTextSize fields
 * default to the starting committed values, so pending and committed state agree until a picker
 * changes them.
 */
class NoteModel(
        private var _noteColor: String,
        private var _noteBorderColor: String,
        private var _noteColorType: NoteColorType,
        private var _noteEditType: NoteEditType,
        private var _noteTextColor: String,
        var noteTextSize: Int = 14,
        var noteTextFont: TextFont? = null,
        var textColorsList: MutableList<String> = mutableListOf(),
        var borderColorsList: MutableList<String> = mutableListOf(),
        var backgroundColorsList: MutableList<String> = mutableListOf(),
        var textFonts: MutableList<TextFont> = mutableListOf(),
        private var _selectedOptionType: NoteOptionType? = null,
        val selectedTextColor: ObservableField<String> = ObservableField(_noteTextColor),
        val selectedBackgroundColor: ObservableField<String> = ObservableField(_noteColor),
        val selectedBorderColor: ObservableField<String> = ObservableField(_noteBorderColor),
        val selectedTextFont: ObservableField<TextFont> = ObservableField(),
        val selectedTextSize: ObservableField<Int> = ObservableField(noteTextSize),
        val textAligment: ObservableInt = ObservableInt(Gravity.CENTER)

) : BaseObservable() {

    var noteOptions: NoteOptions? = null

    var noteIncomingText: String? = null

    /**
     * The order matters: getNoteOption sets noteOptions, which generateColors reads. If
     * generateColors ran first, all three color lists would stay empty.
     */
    init {
        getNoteOption()
        generateColors()
        generateFonts()
    }

    @Bindable
    fun getNoteColorType() = _noteColorType

    @Bindable
    fun getNoteEditType() = _noteEditType

    @Bindable
    fun getNoteColor() = _noteColor
    @Bindable
    fun getNoteBorderColor() = _noteBorderColor

    @Bindable
    fun getNoteTextColor() = _noteTextColor

    @Bindable
    fun getSelectedOptionType() = _selectedOptionType

    /**
     * A non-null type opens a picker and switches to CONTENT_OPTIONS. Passing null returns the
     * note to CONTENT.
     */
    fun setSelectedOptionType(noteOptionType: NoteOptionType?) {
        _selectedOptionType = noteOptionType
        notifyPropertyChanged(BR.selectedOptionType)
        setNoteEditType(if(noteOptionType==null) {
            NoteEditType.CONTENT
        } else {
            NoteEditType.CONTENT_OPTIONS
        })
    }

    fun setNoteColorType(colorType: NoteColorType) {
        _noteColorType = colorType
        notifyPropertyChanged(BR.noteColorType)
    }

    fun setNoteEditType(noteEditType: NoteEditType) {
        _noteEditType = noteEditType
        notifyPropertyChanged(BR.noteEditType)
    }

    fun setNoteColor(noteColor: String) {
        _noteColor = noteColor
        notifyPropertyChanged(BR.noteColor)
    }

    fun setNoteBorderColor(noteBorderColor: String) {
        _noteBorderColor = noteBorderColor
        notifyPropertyChanged(BR.noteBorderColor)
    }

    fun setNoteTextColor(noteTextColor: String) {
        _noteTextColor = noteTextColor
        notifyPropertyChanged(BR.noteTextColor)
    }

    /**
     * When the stored settings string is blank or null, noteOptions stays null, and generateColors
     * then adds no colors.
     */
    private fun getNoteOption() {
        StateManager.getContentSettings().let {
            if (StringUtils.isNotBlank(it)) {
                noteOptions = (JsonUtil.parseJSON(it, ContentOptions::class.java) as ContentOptions).noteOptions
            }
        }
    }


    /**
     * Appends 21 entries to whatever textFonts already holds: Serif, then "Font 0" through "Font
     * 19". A font passed in, as populateFrom does, is kept. Otherwise textFonts[0] becomes the
     * default, which is Serif when the list started empty.
     */
    private fun generateFonts() {
        textFonts.add(TextFont("Serif", "https://cdn.onlinewebfonts.com/svg/img_345269.png"))
        for (i in 0 until 20)
            textFonts.add(TextFont("Font $i", "https://lh3.googleusercontent.com/zbZUt9wQ15kJx7R1jRvlYhSsm4pMtwjTmQK32AB4lzvZ9PNxAo9bxgkribEVmVa0EH87"))

        noteTextFont = noteTextFont ?: textFonts[0]
        selectedTextFont.set(noteTextFont)

    }
    /**
     * Only the lists that noteOptions actually provides are appended. A blank starting text color
     * is replaced with colorBlack through the setter, so bindings are notified.
     */
    private fun generateColors() {
        val options = noteOptions
        if(options!=null) {
            options.textColor?.let {
                textColorsList.addAll(it)
            }
            options.borderColor?.let {
                borderColorsList.addAll(it)
            }
            options.backgroundColor?.let {
                backgroundColorsList.addAll(it)
            }
        }

        if( StringUtils.isBlank(getNoteTextColor())) {
            setNoteTextColor(colorBlack)
        }
    }

    /**
     * Takes a Gravity constant; the default is Gravity.CENTER.
     */
    fun alignText(aligment: Int) {
        textAligment.set(aligment)
    }

    /**
     * When isOK is true, the pending picker value is copied into the committed value; otherwise
     * the pending field is reset from the committed one. For example, with a pending size of 20
     * and a committed size of 14, OK sets noteTextSize to 20, while cancel puts selectedTextSize
     * back to 14. Either way the mode returns to CONTENT, and _selectedOptionType is left
     * unchanged.
     */
    fun applyOptionSelection(isOK: Boolean) {

        when (getSelectedOptionType()) {
            NoteOptionType.TEXT_COLOR -> {
                if (isOK) {
                    setNoteTextColor("${selectedTextColor.get()}")
                } else {
                    selectedTextColor.set(getNoteTextColor())
                }
            }
            NoteOptionType.TEXT_SIZE -> {
                if (isOK) {
                    // A null pending size leaves noteTextSize as it was.
                    selectedTextSize.get()?.let {
                        noteTextSize = it
                    }
                } else {
                    selectedTextSize.set(noteTextSize)
                }
            }
            NoteOptionType.FONT -> {
                if (isOK) {
                   noteTextFont = selectedTextFont.get()
                } else {
                    selectedTextFont.set(noteTextFont)
                }
            }
            null -> {}

        }
        setNoteEditType(NoteEditType.CONTENT)
    }

    /**
     * FILL notes pick from background colors and OUTLINE notes from border colors. The returned
     * list is the live backing list.
     */
    fun getNoteColorsList(): MutableList<String> {
        return if(getNoteColorType() == NoteColorType.FILL) {
            backgroundColorsList
        } else {
            borderColorsList
        }
    }

    /**
     * Sets both the committed and the pending value for the current type, so the two stay in step.
     */
    fun setNoteColorForType(color: String) {
        if(getNoteColorType() == NoteColorType.FILL) {
            setNoteColor(color)
            selectedBackgroundColor.set(color)
        } else {
            setNoteBorderColor(color)
            selectedBorderColor.set(color)
        }
    }

    /**
     * Exactly one of background and border is set, matching the color type, so populateFrom can
     * tell the type from whether background is null. The color field always carries the fill
     * color, even for OUTLINE notes. Title and description stay null.
     */
    fun mapToSubmissionModel() : NoteEditorModel {
        val noteEditorModel = NoteEditorModel()
        noteEditorModel.color = getNoteColor()
        val noteSettings = NoteSettings()
        noteSettings.background = if(getNoteColorType() == NoteColorType.FILL) Background(getNoteColor()) else null
        noteSettings.border= if(getNoteColorType() == NoteColorType.OUTLINE) Border(getNoteBorderColor()) else null
        noteSettings.textColor =getNoteTextColor()
        noteSettings.textSize = TextSize(noteTextSize)
        noteSettings.textFontFamily = noteTextFont?.fontName
        noteSettings.textJustification  = NoteSettings.getAligmentName(textAligment.get())
        noteEditorModel.noteSettings = noteSettings
        return noteEditorModel

    }
    companion object {

        const val colorBlack = "#000000"
        const val colorWhite = "#FFFFFF"

        /**
         * Missing values fall back to a white background, black border and text, and size 14. Only
         * the font name is kept; its image is a fixed one. The description becomes
         * noteIncomingText, and the title is not carried over.
         */
        fun populateFrom(existingNoteContent: NoteEditorModel?): NoteModel {

            val noteBGColor =  existingNoteContent?.noteSettings?.background?.color ?: colorWhite
            val noteBorderColor =  existingNoteContent?.noteSettings?.border?.color ?: colorBlack
            // A null input or a saved note without a background gives OUTLINE, so a brand-new note
            // starts as an outline.
            val noteCardType =  if(existingNoteContent?.noteSettings?.background == null ) NoteColorType.OUTLINE else  NoteColorType.FILL
            val noteEditType = NoteEditType.CONTENT
            val noteTextColor =  existingNoteContent?.noteSettings?.textColor ?: colorBlack
            val noteTextSize  = existingNoteContent?.noteSettings?.textSize?.value ?: 14
            val noteFont = existingNoteContent?.noteSettings?.textFontFamily?.let {
                TextFont(it, "https://cdn.onlinewebfonts.com/svg/img_345269.png")
            }

            // The constructor runs init, so options, colors and fonts are loaded before the saved
            // alignment is applied.
            var noteModel= NoteModel(noteBGColor,noteBorderColor,noteCardType,noteEditType,noteTextColor,noteTextSize,noteFont)

            existingNoteContent?.description?.let { noteModel.noteIncomingText=  it }
            existingNoteContent?.noteSettings?.textJustification?.let {
                noteModel.alignText(NoteSettings.getAligmentCode(it))
            }
           return noteModel
        }

    }

}
