/*
 * Tracks the current character and paragraph formatting while nested groups are read, and restores
 * it as each group closes. Formatting lives in three runs: a destination tag, character flags and
 * font and colour values, and paragraph indent, spacing and list fields. A separate snapshot has
 * its own setters, and each of the four carries a counter of how many group levels still share it.
 * pushGroup() and increment() only raise those counters; a setter that changes a shared value
 * first saves a copy on a stack, and popGroup() or restore() copies it back when the counter falls
 * to zero. Both schemes step the same depth field, and copyTo() passes the stack arrays on by
 * reference.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.Struct;

import java.util.Arrays;

@SuppressWarnings("all")
class TextState extends Struct
{
    /**
     * Group nesting level. pushGroup() and increment() raise it, popGroup() and restore() lower it
     * but never below 1, and reset() sets it to 0.
     */
    int depth;
    /**
     * Set to the current depth by skipDestination(); copied, hashed and compared along with the
     * other fields.
     */
    int skipDepth;
    /**
     * Live destination run. Its key counts the group levels sharing it: 1 means the current level
     * owns it and may write it in place.
     */
    private CharRun charRun = new CharRun();
    /**
     * Saved outer copies of the destination run, with the newest at charRunTop - 1. Created with
     * 16 slots on first push and doubled when full.
     */
    private CharRun[] charRunStack;
    private int charRunTop;
    /**
     * Live character run: offset holds the flag bits, width the font index, height the font size,
     * size the text colour, capacity the highlight colour and extent the language. kind is its
     * sharing counter.
     */
    private FlagRun flagRun = new FlagRun();
    /**
     * Saved outer copies of flagRun, valid up to flagRunTop. Starts at 8 slots and doubles.
     */
    private FlagRun[] flagRunStack;
    private int flagRunTop;
    /**
     * Live paragraph run. Bit 0 of type is right-to-left, subtype is alignment, x, y and w are the
     * indents, h and extra the spacing, and limit, alphaLevel and betaLevel the list fields. id is
     * its sharing counter.
     */
    private LevelRun levelRun = new LevelRun();
    /**
     * Saved outer copies of levelRun, valid up to levelRunTop. Starts at 4 slots and doubles.
     */
    private LevelRun[] levelRunStack;
    private int levelRunTop;
    /**
     * Set by any flag-run change and by popGroup() restoring a flag run; never cleared here, so
     * callers reset it with setDirty(false).
     */
    private boolean dirty;

    final boolean isDirty()
    {
        return dirty;
    }

    final void setDirty(boolean value)
    {
        this.dirty = value;
    }

    final byte destination()
    {
        return this.charRun.tag;
    }

    final void setDestination(byte value)
    {
        // Comparing first means an unchanged value saves no copy of a shared run. The save must
        // come before the write so the enclosing level keeps the old tag.
        if (this.charRun.tag != value)
        {
            beforeCharChange();
            this.charRun.tag = value;
        }
    }

    /**
     * Flag n is bit n-1 of flagRun.offset: flag 1 is mask 1, flag 2 mask 2, and so on up to flag
     * 11 at mask 1024.
     */
    final boolean isFlag1()
    {
        if ((this.flagRun.offset & 1) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag1(boolean value)
    {
        if (isFlag1() != value)
        {
            beforeFlagChange();
            // XOR toggles the single bit, which gives the requested value only because the guard
            // has shown the bit differs. For example, offset 5 with setFlag1(false) becomes 5 ^ 1
            // = 4.
            this.flagRun.offset = this.flagRun.offset ^ 1;
        }
    }

    final boolean isFlag2()
    {
        if ((this.flagRun.offset & 2) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag2(boolean value)
    {
        if (isFlag2() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 2;
        }
    }

    final boolean isFlag3()
    {
        if ((this.flagRun.offset & 4) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag3(boolean value)
    {
        if (isFlag3() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 4;
        }
    }

    final boolean isFlag4()
    {
        if ((this.flagRun.offset & 8) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag4(boolean value)
    {
        if (isFlag4() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 8;
        }
    }

    final boolean isFlag5()
    {
        if ((this.flagRun.offset & 16) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag5(boolean value)
    {
        if (isFlag5() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 16;
        }
    }

    final boolean isFlag6()
    {
        if ((this.flagRun.offset & 32) != 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Flags 6 and 7 exclude each other. The nested call always passes false, and a false call
     * never touches the partner, so the recursion stops after one step.
     */
    final void setFlag6(boolean value)
    {
        if (isFlag6() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 32;
            // Only switching on clears the partner; switching flag 6 off leaves flag 7 as it was.
            if (value)
            {
                setFlag7(false);
            }
        }
    }

    final boolean isFlag7()
    {
        if ((this.flagRun.offset & 64) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag7(boolean value)
    {
        if (isFlag7() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 64;
            // Mirror of setFlag6(). For example, offset 32 (flag 6 on) with setFlag7(true) becomes
            // 32 ^ 64 = 96, then setFlag6(false) clears bit 32 to leave 64.
            if (value)
            {
                setFlag6(false);
            }
        }
    }

    final boolean isFlag8()
    {
        if ((this.flagRun.offset & 128) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag8(boolean value)
    {
        if (isFlag8() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 128;
        }
    }

    final boolean isFlag9()
    {
        if ((this.flagRun.offset & 256) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag9(boolean value)
    {
        if (isFlag9() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 256;
        }
    }

    final boolean isFlag10()
    {
        if ((this.flagRun.offset & 512) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag10(boolean value)
    {
        if (isFlag10() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 512;
        }
    }

    final boolean isFlag11()
    {
        if ((this.flagRun.offset & 1024) != 0)
        {
            return true;
        }
        return false;
    }

    final void setFlag11(boolean value)
    {
        if (isFlag11() != value)
        {
            beforeFlagChange();
            this.flagRun.offset = this.flagRun.offset ^ 1024;
        }
    }

    // The names the content encoder reads the flag bits by: bold, italic, underline, strikethrough,
    // hidden, superscript and subscript (the exclusive pair), small caps and all caps.

    final boolean isRunBold()
    {
        return isFlag1();
    }

    final boolean isRunItalic()
    {
        return isFlag2();
    }

    final void setRunItalic(boolean value)
    {
        setFlag2(value);
    }

    final boolean isUnderlined()
    {
        return isFlag3();
    }

    final void setUnderlined(boolean value)
    {
        setFlag3(value);
    }

    final boolean isStrikethrough()
    {
        return isFlag4();
    }

    final void setStrikethrough(boolean value)
    {
        setFlag4(value);
    }

    final boolean isRunHidden()
    {
        return isFlag5();
    }

    final void setRunHidden(boolean value)
    {
        setFlag5(value);
    }

    final boolean isSuperscript()
    {
        return isFlag6();
    }

    final void setSuperscript(boolean value)
    {
        setFlag6(value);
    }

    final boolean isSubscript()
    {
        return isFlag7();
    }

    final void setSubscript(boolean value)
    {
        setFlag7(value);
    }

    final boolean isSmallCaps()
    {
        return isFlag8();
    }

    final void setSmallCaps(boolean value)
    {
        setFlag8(value);
    }

    final boolean isAllCaps()
    {
        return isFlag9();
    }

    final void setAllCaps(boolean value)
    {
        setFlag9(value);
    }

    /**
     * Returns the live font index. objectIndex() differs by returning the enclosing group's value
     * when the current level owns the run.
     */
    final short fontIndex()
    {
        return this.flagRun.width;
    }

    final void setFontIndex(short value)
    {
        // Goes through beforeFlagChange(), so it sets dirty and saves a shared run;
        // keepFontIndex() does neither.
        if (this.flagRun.width != value)
        {
            beforeFlagChange();
            this.flagRun.width = value;
        }
    }

    final short fontSize()
    {
        return this.flagRun.height;
    }

    final void setFontSize(short value)
    {
        if (this.flagRun.height != value)
        {
            beforeFlagChange();
            this.flagRun.height = value;
        }
    }

    final int textColor()
    {
        return this.flagRun.size;
    }

    final void setTextColor(int value)
    {
        if (this.flagRun.size != value)
        {
            beforeFlagChange();
            this.flagRun.size = value;
        }
    }

    final int highlightColor()
    {
        return this.flagRun.capacity;
    }

    final void setHighlightColor(int value)
    {
        if (this.flagRun.capacity != value)
        {
            beforeFlagChange();
            this.flagRun.capacity = value;
        }
    }

    /**
     * Stored in flagRun.extent; resetCharacterFormat() sets it back to 0.
     */
    final void setLanguage(short value)
    {
        if (this.flagRun.extent != value)
        {
            beforeFlagChange();
            this.flagRun.extent = value;
        }
    }

    /**
     * Right-to-left is bit 0 of levelRun.type. The setter casts back to byte because XOR on a byte
     * yields an int.
     */
    final boolean isRightToLeft()
    {
        if ((this.levelRun.type & 1) != 0)
        {
            return true;
        }
        return false;
    }

    final void setRightToLeft(boolean value)
    {
        if (isRightToLeft() != value)
        {
            beforeLevelChange();
            this.levelRun.type = (byte) (this.levelRun.type ^ 1);
        }
    }

    final short leftIndent()
    {
        return this.levelRun.x;
    }

    final void setLeftIndent(short value)
    {
        if (this.levelRun.x != value)
        {
            beforeLevelChange();
            this.levelRun.x = value;
        }
    }

    final short rightIndent()
    {
        return this.levelRun.y;
    }

    final void setRightIndent(short value)
    {
        if (this.levelRun.y != value)
        {
            beforeLevelChange();
            this.levelRun.y = value;
        }
    }

    final short lineIndent()
    {
        return this.levelRun.w;
    }

    /**
     * Writes levelRun.w, the value lineIndent() returns.
     */
    final void setFirstIndent(short value)
    {
        if (this.levelRun.w != value)
        {
            beforeLevelChange();
            this.levelRun.w = value;
        }
    }

    final short spaceBefore()
    {
        return this.levelRun.h;
    }

    // The encoder's two paragraph-spacing setters (line and character spacing) set the spacing
    // before and after the paragraph, the two spacing fields the HTML writer reads.
    final void setLineSpacing(short value)
    {
        if (this.levelRun.h != value)
        {
            beforeLevelChange();
            this.levelRun.h = value;
        }
    }

    final short spaceAfter()
    {
        return this.levelRun.extra;
    }

    final void setCharacterSpacing(short value)
    {
        if (this.levelRun.extra != value)
        {
            beforeLevelChange();
            this.levelRun.extra = value;
        }
    }

    final byte alignment()
    {
        return this.levelRun.subtype;
    }

    final void setAlignment(byte value)
    {
        if (this.levelRun.subtype != value)
        {
            beforeLevelChange();
            this.levelRun.subtype = value;
        }
    }

    /**
     * resetParagraphFormat() stores -1 here, so -1 is the reset state of the list index.
     */
    final short listIndex()
    {
        return this.levelRun.limit;
    }

    final void setListIndex(short value)
    {
        if (this.levelRun.limit != value)
        {
            beforeLevelChange();
            this.levelRun.limit = value;
        }
    }

    final byte listLevel()
    {
        return this.levelRun.alphaLevel;
    }

    final void setListLevel(byte value)
    {
        if (this.levelRun.alphaLevel != value)
        {
            beforeLevelChange();
            this.levelRun.alphaLevel = value;
        }
    }

    final byte numberingKind()
    {
        return this.levelRun.betaLevel;
    }

    final void setNumberingKind(byte value)
    {
        if (this.levelRun.betaLevel != value)
        {
            beforeLevelChange();
            this.levelRun.betaLevel = value;
        }
    }

    final int backgroundColor()
    {
        return this.levelRun.total;
    }

    final void setBackgroundColor(int value)
    {
        if (this.levelRun.total != value)
        {
            beforeLevelChange();
            this.levelRun.total = value;
        }
    }

    final void setPairOneAlpha(byte value)
    {
        // The pair fields are held as objects, so the cast unboxes the stored value before it is
        // compared with the primitive argument. pairOne holds bytes, pairTwo ints and pairThree
        // bytes.
        if (((Byte) this.levelRun.pairOne.first) != value)
        {
            beforeLevelChange();
            this.levelRun.pairOne.first = value;
        }
    }

    final void setPairOneGamma(byte value)
    {
        if (((Byte) this.levelRun.pairOne.third) != value)
        {
            beforeLevelChange();
            this.levelRun.pairOne.third = value;
        }
    }

    final void setPairOneBeta(byte value)
    {
        if (((Byte) this.levelRun.pairOne.second) != value)
        {
            beforeLevelChange();
            this.levelRun.pairOne.second = value;
        }
    }

    final void setPairOneDelta(byte value)
    {
        if (((Byte) this.levelRun.pairOne.fourth) != value)
        {
            beforeLevelChange();
            this.levelRun.pairOne.fourth = value;
        }
    }

    final void setPairTwoAlpha(int value)
    {
        // All four pairTwo fields are set to -1 by resetParagraphFormat().
        if (((Integer) this.levelRun.pairTwo.first) != value)
        {
            beforeLevelChange();
            this.levelRun.pairTwo.first = value;
        }
    }

    final void setPairTwoGamma(int value)
    {
        if (((Integer) this.levelRun.pairTwo.third) != value)
        {
            beforeLevelChange();
            this.levelRun.pairTwo.third = value;
        }
    }

    final void setPairTwoBeta(int value)
    {
        if (((Integer) this.levelRun.pairTwo.second) != value)
        {
            beforeLevelChange();
            this.levelRun.pairTwo.second = value;
        }
    }

    final void setPairTwoDelta(int value)
    {
        if (((Integer) this.levelRun.pairTwo.fourth) != value)
        {
            beforeLevelChange();
            this.levelRun.pairTwo.fourth = value;
        }
    }

    final void setPairThreeAlpha(byte value)
    {
        if (((Byte) this.levelRun.pairThree.first) != (value & 255))
        {
            beforeLevelChange();
            this.levelRun.pairThree.first = value;
        }
    }

    final void setPairThreeGamma(byte value)
    {
        if (((Byte) this.levelRun.pairThree.third) != (value & 255))
        {
            beforeLevelChange();
            this.levelRun.pairThree.third = value;
        }
    }

    final void setPairThreeBeta(byte value)
    {
        if (((Byte) this.levelRun.pairThree.second) != (value & 255))
        {
            beforeLevelChange();
            this.levelRun.pairThree.second = value;
        }
    }

    final void setPairThreeDelta(byte value)
    {
        if (((Byte) this.levelRun.pairThree.fourth) != (value & 255))
        {
            beforeLevelChange();
            this.levelRun.pairThree.fourth = value;
        }
    }

    /**
     * A key of 1 with a non-empty stack means the live run was saved off at this level, so the top
     * stack entry holds the enclosing group's tag. For example, after pushGroup() and
     * setDestination(5), this returns the outer tag, not 5.
     */
    final byte parentDestination()
    {
        if (this.charRun.key <= 1 && this.charRunTop != 0)
        {
            return this.charRunStack[this.charRunTop - 1].tag;
        }
        return this.charRun.tag;
    }

    final short objectIndex()
    {
        // Same rule as parentDestination(), applied to the font index in flagRun.width.
        if (this.flagRun.kind <= 1 && this.flagRunTop != 0)
        {
            return this.flagRunStack[this.flagRunTop - 1].width;
        }
        return this.flagRun.width;
    }

    final void initialize()
    {
        // The counters are set to 1 before the resets so those resets write the live runs in place
        // instead of saving copies. resetCharacterFormat() also sets dirty.
        this.charRun.key = 1;
        this.flagRun.kind = 1;
        this.levelRun.id = 1;
        resetParagraphFormat();
        resetCharacterFormat();
        setDestination((byte) 0);
    }

    /**
     * whichField 0 to 3 selects first, second, third or fourth of pairOne through the Alpha, Beta,
     * Gamma and Delta setters; any other value is ignored. For example, whichField 2 calls
     * setPairOneGamma(), which writes pairOne.third.
     */
    final void setByteProperty(byte whichField, byte value)
    {
        switch (whichField)
        {
            case 0:
                setPairOneAlpha(value);
                return;
            case 1:
                setPairOneBeta(value);
                return;
            case 2:
                setPairOneGamma(value);
                return;
            case 3:
                setPairOneDelta(value);
                return;
        }
    }

    /**
     * Same 0 to 3 mapping as setByteProperty(), writing pairTwo ints; other values do nothing.
     */
    final void setIntProperty(byte whichField, int value)
    {
        switch (whichField)
        {
            case 0:
                setPairTwoAlpha(value);
                return;
            case 1:
                setPairTwoBeta(value);
                return;
            case 2:
                setPairTwoGamma(value);
                return;
            case 3:
                setPairTwoDelta(value);
                return;
        }
    }

    /**
     * Same 0 to 3 mapping, writing pairThree; other values do nothing.
     */
    final void setFlagProperty(byte whichField, byte value)
    {
        switch (whichField)
        {
            case 0:
                setPairThreeAlpha(value);
                return;
            case 1:
                setPairThreeBeta(value);
                return;
            case 2:
                setPairThreeGamma(value);
                return;
            case 3:
                setPairThreeDelta(value);
                return;
        }
    }

    /**
     * Writes the width both to the live run and to the saved outer copy, so it survives popGroup()
     * without a push.
     */
    final void keepFontIndex(short value)
    {
        // Skips beforeFlagChange(), so it neither sets dirty nor saves a copy. Only the nearest
        // saved entry is updated; deeper saved entries keep their old width.
        this.flagRun.width = value;
        if (this.flagRunTop > 0)
        {
            this.flagRunStack[this.flagRunTop - 1].width = value;
        }
    }

    final void resetCharacterFormat()
    {
        // A single save before all the writes keeps a shared run intact for the enclosing level.
        // Font size resets to 240 and highlight colour to 16777215; the other character values
        // reset to 0.
        beforeFlagChange();
        this.flagRun.offset = 0;
        this.flagRun.width = 0;
        this.flagRun.height = 240;
        this.flagRun.extent = 0;
        this.flagRun.size = 0;
        this.flagRun.capacity = 16777215;
    }

    final void resetParagraphFormat()
    {
        // Saves a shared run once, then resets. The list index and all pairTwo fields go to -1,
        // the background to 16777215, and everything else to 0.
        beforeLevelChange();
        this.levelRun.type = 0;
        this.levelRun.subtype = 0;
        this.levelRun.h = 0;
        this.levelRun.extra = 0;
        this.levelRun.y = 0;
        this.levelRun.w = 0;
        this.levelRun.x = 0;
        this.levelRun.limit = -1;
        this.levelRun.alphaLevel = 0;
        this.levelRun.betaLevel = 0;
        this.levelRun.total = 16777215;
        this.levelRun.pairOne.setAll((byte) 0);
        this.levelRun.pairTwo.setAll(-1);
        this.levelRun.pairThree.setAll((byte) 0);
    }

    final void pushGroup()
    {
        // Only the counters move; nothing is copied until a setter changes a run. For example, two
        // calls from kind 1 give kind 3, and the first flag change then saves a copy with kind 2
        // and drops the live run to 1.
        this.depth++;
        this.charRun.key++;
        this.flagRun.kind++;
        this.levelRun.id++;
    }

    /**
     * Depth 1 is the floor, so extra popGroup() calls do nothing. A counter reaching 0 means the run
     * was pushed at this level, so the saved outer copy is popped back.
     */
    final void popGroup()
    {
        // Depth is 0 after construction or reset(), and the first pushGroup() brings it to 1. That
        // level is never popped, so changes made there are not undone here.
        if (this.depth > 1)
        {
            // Restore any run that was saved when it was first changed at this level
            this.charRun.key--;
            if (this.charRun.key == 0)
            {
                // Post-decrement reads the top entry and then shrinks the stack. The restored run
                // carries the counter saved at push time, so the enclosing level resumes with its
                // own sharing count.
                this.charRunStack[this.charRunTop-- - 1].copyTo(this.charRun);
            }
            this.flagRun.kind--;
            if (this.flagRun.kind == 0)
            {
                this.flagRunStack[this.flagRunTop-- - 1].copyTo(this.flagRun);
                // Restoring character formatting counts as a change, so after leaving a group that
                // altered it the caller sees dirty set.
                this.dirty = true;
            }
            this.levelRun.id--;
            if (this.levelRun.id == 0)
            {
                this.levelRunStack[this.levelRunTop-- - 1].copyTo(this.levelRun);
            }
            this.depth--;
        }
    }

    final void skipDestination()
    {
        this.skipDepth = this.depth;
    }

    /**
     * Sets dirty even when no copy is needed. Dirty is tracked only for this run: destination and
     * paragraph changes leave it alone.
     */
    private void beforeFlagChange()
    {
        this.dirty = true;
        if (this.flagRun.kind > 1)
        {
            pushFlagRun();
        }
    }

    // Saves the run shared with outer levels on the stack, growing the stack when full
    private void pushFlagRun()
    {
        // Grows when the stack is absent or full: 8 slots at first, then twice the current count,
        // with the saved entries copied over.
        if (this.flagRunStack == null || this.flagRunTop == this.flagRunStack.length)
        {
            FlagRun[] temp;
            if (this.flagRunStack != null)
            {
                temp = (FlagRun[]) Array.unboxing(Array
                        .createInstance(TypeCast.getType(FlagRun.class), this.flagRunTop << 1));
                Array.copy(Array.boxing(this.flagRunStack), 0, Array
                    .boxing(temp), 0, this.flagRunTop);
            }
            else
            {
                temp = (FlagRun[]) Array.unboxing(Array.createInstance(TypeCast.getType(FlagRun.class), 8));
            }
            this.flagRunStack = temp;
        }
        this.flagRun.copyTo(this.flagRunStack[this.flagRunTop]);
        // The saved copy gets the counter minus one because the current level stops sharing it,
        // and the live run restarts at 1, owned here. For example, kind 3 saves an entry with 2;
        // popGroup() at this level then drops the live run to 0 and brings back that entry.
        this.flagRunStack[this.flagRunTop].kind--;
        this.flagRunTop++;
        this.flagRun.kind = 1;
    }

    private void beforeLevelChange()
    {
        // Unlike beforeFlagChange(), this leaves dirty unchanged.
        if (this.levelRun.id > 1)
        {
            pushLevelRun();
        }
    }

    private void pushLevelRun()
    {
        // Same growth rule as pushFlagRun(), starting at 4 slots.
        if (this.levelRunStack == null || this.levelRunTop == this.levelRunStack.length)
        {
            LevelRun[] temp;
            if (this.levelRunStack != null)
            {
                temp = (LevelRun[]) Array.unboxing(Array.createInstance(TypeCast.getType(LevelRun.class), this.levelRunTop << 1));
                Array.copy(Array.boxing(this.levelRunStack), 0, Array
                    .boxing(temp), 0, this.levelRunTop);
            }
            else
            {
                temp = (LevelRun[]) Array.unboxing(Array.createInstance(TypeCast.getType(LevelRun.class), 4));
            }
            this.levelRunStack = temp;
        }
        this.levelRun.copyTo(this.levelRunStack[this.levelRunTop]);
        // Same counter hand-off as pushFlagRun(): the saved copy keeps the count for the enclosing
        // levels, and the live run restarts at 1.
        this.levelRunStack[this.levelRunTop].id--;
        this.levelRunTop++;
        this.levelRun.id = 1;
    }

    private void beforeCharChange()
    {
        // Only the destination tag passes through here, so a change of tag inside a group is
        // undone by popGroup().
        if (this.charRun.key > 1)
        {
            pushCharRun();
        }
    }

    private void pushCharRun()
    {
        // Same growth rule, starting at 16 slots.
        if (this.charRunStack == null || this.charRunTop == this.charRunStack.length)
        {
            CharRun[] temp;
            if (this.charRunStack != null)
            {
                temp = (CharRun[]) Array.unboxing(Array.createInstance(TypeCast.getType(CharRun.class), this.charRunTop << 1));
                Array.copy(Array.boxing(this.charRunStack), 0, Array
                    .boxing(temp), 0, this.charRunTop);
            }
            else
            {
                temp = (CharRun[]) Array.unboxing(Array.createInstance(TypeCast.getType(CharRun.class), 16));
            }
            this.charRunStack = temp;
        }
        this.charRun.copyTo(this.charRunStack[this.charRunTop]);
        this.charRunStack[this.charRunTop].key--;
        this.charRunTop++;
        this.charRun.key = 1;
    }

    // Formatting state with a copy-on-write snapshot (data.fontId counts the levels sharing it).

	StateSnapshot data = new StateSnapshot();
	/**
	 * Saved snapshots for data, valid up to historyCount. Starts at 8 slots and doubles when full.
	 */
	private StateSnapshot[] history;
	private int historyCount;
	private boolean active;
	/**
	 * Copied into data.leftMargin and data.firstLine by resetDefaults(). Changing it later has no
	 * effect on the live snapshot until the next reset.
	 */
	private short defaultValue;
	private short fallback;
	/**
	 * limit and fallback choose data.spacing in resetDefaults(): limit wins unless it is -1. For
	 * example, limit -1 with fallback 3 gives spacing 3.
	 */
	private short limit;
	private byte mode;
	/**
	 * Read only by isChanged(), where it suppresses the linked case once set.
	 */
	private boolean complete;
	/**
	 * linkedSet and markedSet record that the matching toggle was ever called. The toggled fields
	 * flip on every call, so they hold whether the call count is odd.
	 */
	private boolean linkedSet;
	private boolean markedSet;
	private boolean toggledLinked;
	private boolean toggledMarked;


	/**
	 * Leaves complete, the four toggle fields and the three runs untouched. It sets the snapshot
	 * counter to 1 before resetDefaults() so that call writes in place rather than saving a copy.
	 */
	final void reset()
	{
		this.depth = 0;
		// Dropping the count discards saved snapshots without clearing the array, which later
		// pushes reuse.
		this.historyCount = 0;

		this.defaultValue = 0;
		this.fallback = -1;
		this.limit = -1;
		this.mode = 0;
		this.active = false;

		this.data.fontId = 1;
		this.data.kind = 0;
		this.data.weight = 1;

		resetDefaults();
	}

	final boolean isChanged()
	{
		// True once toggleMarked() has been called, or after toggleLinked() while markComplete()
		// has not. For example, linkedSet and complete both true with markedSet false gives false.
		if (this.markedSet || this.linkedSet && !this.complete)
		{
			return true;
		}
		return false;
	}

	final boolean isStyled()
	{
		// True for bold with italic, for bold while toggledMarked is off, or for italic while
		// toggledLinked is off. For example, bold alone after one toggleMarked() call gives false.
		if (isBold() && isItalic() || isBold() && !this.toggledMarked)
		{
			return true;
		}
		if (isItalic() && !this.toggledLinked)
		{
			return true;
		}
		return false;
	}

	final boolean isSet()
	{
		// True when either toggle has been called an odd number of times.
		if (!this.toggledLinked)
		{
			return this.toggledMarked;
		}
		return true;
	}

	final void markComplete()
	{
		this.complete = true;
	}

	final void toggleLinked(boolean flag)
	{
		this.linkedSet = true;
		// The toggle flips whatever flag is, so two calls cancel out, while bold simply follows
		// flag. setBold() may save a snapshot copy first.
		this.toggledLinked = !this.toggledLinked;

		setBold(flag);
	}

	final void toggleMarked(boolean flag)
	{
		this.markedSet = true;
		// Same pattern as toggleLinked(), driving italic instead of bold.
		this.toggledMarked = !this.toggledMarked;

		setItalic(flag);
	}

	final boolean isActive()
	{
		return this.active;
	}

	final void setActive(boolean value)
	{
		this.active = value;
	}

	final short getDefaultValue()
	{
		return this.defaultValue;
	}

	final void setDefaultValue(short value)
	{
		this.defaultValue = value;
	}

	final short getFallback()
	{
		return this.fallback;
	}

	final void setFallback(short value)
	{
		this.fallback = value;
	}

	final short getLimit()
	{
		return this.limit;
	}

	final void setLimit(short value)
	{
		this.limit = value;
	}

	final byte getMode()
	{
		return this.mode;
	}

	final void setMode(byte value)
	{
		this.mode = value;
	}

	/**
	 * data.kind is set to 0 by reset(); resetDefaults() does not touch it.
	 */
	final byte getAlign()
	{
		return this.data.kind;
	}

	final void setAlign(byte value)
	{
		if (this.data.kind != value)
		{
			ensureCopied();
			this.data.kind = value;
		}
	}

	/**
	 * Bit layout of data.colorIndex: bold 1, italic 2, underline 4, strike 8, hidden 16, outline
	 * 32, shadow 64, caps 128. resetDefaults() clears all of them.
	 */
	final boolean isBold()
	{
		if ((this.data.colorIndex & 1) != 0)
		{
			return true;
		}
		return false;
	}

	final void setBold(boolean value)
	{
		if (isBold() != value)
		{
			ensureCopied();
			// XOR on a short yields an int, hence the cast back.
			this.data.colorIndex = (short)(this.data.colorIndex ^ 1);
		}
	}

	final boolean isItalic()
	{
		if ((this.data.colorIndex & 2) != 0)
		{
			return true;
		}
		return false;
	}

	final void setItalic(boolean value)
	{
		if (isItalic() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 2);
		}
	}

	final boolean isUnderline()
	{
		if ((this.data.colorIndex & 4) != 0)
		{
			return true;
		}
		return false;
	}

	final void setUnderline(boolean value)
	{
		if (isUnderline() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 4);
		}
	}

	final boolean isStrike()
	{
		if ((this.data.colorIndex & 8) != 0)
		{
			return true;
		}
		return false;
	}

	final void setStrike(boolean value)
	{
		if (isStrike() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 8);
		}
	}

	final boolean isHidden()
	{
		if ((this.data.colorIndex & 16) != 0)
		{
			return true;
		}
		return false;
	}

	final void setHidden(boolean value)
	{
		if (isHidden() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 16);
		}
	}

	final boolean isOutline()
	{
		if ((this.data.colorIndex & 32) != 0)
		{
			return true;
		}
		return false;
	}

	final void setOutline(boolean value)
	{
		if (isOutline() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 32);
		}
	}

	final boolean isShadow()
	{
		if ((this.data.colorIndex & 64) != 0)
		{
			return true;
		}
		return false;
	}

	final void setShadow(boolean value)
	{
		if (isShadow() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 64);
		}
	}

	final boolean isCaps()
	{
		if ((this.data.colorIndex & 128) != 0)
		{
			return true;
		}
		return false;
	}

	final void setCaps(boolean value)
	{
		if (isCaps() != value)
		{
			ensureCopied();
			this.data.colorIndex = (short)(this.data.colorIndex ^ 128);
		}
	}

	/**
	 * data.weight is set to 1 by reset() and left alone by resetDefaults().
	 */
	final byte getSize()
	{
		return this.data.weight;
	}

	final void setSize(byte value)
	{
		if (this.data.weight != value)
		{
			ensureCopied();
			this.data.weight = value;
		}
	}

	final int getColor()
	{
		return this.data.size;
	}

	final void setColor(int value)
	{
		if (this.data.size != value)
		{
			ensureCopied();
			this.data.size = value;
		}
	}

	final byte getFont()
	{
		return this.data.strikeFlag;
	}

	final void setFont(byte value)
	{
		if (this.data.strikeFlag != value)
		{
			ensureCopied();
			this.data.strikeFlag = value;
		}
	}

	final byte getSpacing()
	{
		return this.data.italic;
	}

	final void setSpacing(byte value)
	{
		if (this.data.italic != value)
		{
			ensureCopied();
			this.data.italic = value;
		}
	}

	/**
	 * Returns data.spacing, which resetDefaults() fills from limit or fallback.
	 */
	final short getLeft()
	{
		return this.data.spacing;
	}

	final void setLeft(short value)
	{
		if (this.data.spacing != value)
		{
			ensureCopied();
			this.data.spacing = value;
		}
	}

	/**
	 * Returns data.leftMargin, the field that selector 255 picks in getSelected().
	 */
	final short getRight()
	{
		return this.data.leftMargin;
	}

	final void setRight(short value)
	{
		if (this.data.leftMargin != value)
		{
			ensureCopied();
			this.data.leftMargin = value;
		}
	}

	/**
	 * Writes data.rightMargin, the field that selector 2 picks.
	 */
	final void setMarginTop(short value)
	{
		if (this.data.rightMargin != value)
		{
			ensureCopied();
			this.data.rightMargin = value;
		}
	}

	/**
	 * Writes data.topMargin, the field that selector 4 picks.
	 */
	final void setMarginBottom(short value)
	{
		if (this.data.topMargin != value)
		{
			ensureCopied();
			this.data.topMargin = value;
		}
	}

	/**
	 * Returns data.bottomMargin, which resetDefaults() sets to -1.
	 */
	final short getIndent()
	{
		return this.data.bottomMargin;
	}

	final void setIndent(short value)
	{
		if (this.data.bottomMargin != value)
		{
			ensureCopied();
			this.data.bottomMargin = value;
		}
	}

	/**
	 * Returns data.firstLine, the field getSelected() falls back to for any other selector.
	 */
	final short getWidth()
	{
		return this.data.firstLine;
	}

	final void setWidth(short value)
	{
		if (this.data.firstLine != value)
		{
			ensureCopied();
			this.data.firstLine = value;
		}
	}

	final short getPadding()
	{
		return this.data.indent;
	}

	final void setPadding(short value)
	{
		if (this.data.indent != value)
		{
			ensureCopied();
			this.data.indent = value;
		}
	}

	/**
	 * data.tabStop has no setter here; only resetDefaults() writes it, to 0.
	 */
	final short getSpan()
	{
		return this.data.tabStop;
	}

	final short getShift()
	{
		return this.data.hangIndent;
	}

	final void setShift(short value)
	{
		if (this.data.hangIndent != value)
		{
			ensureCopied();
			this.data.hangIndent = value;
		}
	}

	final short getSelector()
	{
		return this.data.lineSpace;
	}

	final void setSelector(short value)
	{
		if (this.data.lineSpace != value)
		{
			ensureCopied();
			this.data.lineSpace = value;
		}
	}

	/**
	 * Returns the field chosen by the current selector value.
	 */
	final short getSelected()
	{
		// After resetDefaults() the selector is 255, so this returns leftMargin, which then equals
		// defaultValue. A selector of 3 matches no branch and falls through to firstLine.
		if (this.data.lineSpace == 255)
		{
			return this.data.leftMargin;
		}
		if (this.data.lineSpace == 4)
		{
			return this.data.topMargin;
		}
		if (this.data.lineSpace == 2)
		{
			return this.data.rightMargin;
		}
		return this.data.firstLine;
	}

	/**
	 * Sets the field chosen by the current selector value.
	 */
	final void setSelected(short value)
	{
		// Each branch compares before ensureCopied(), so writing an unchanged value saves no
		// snapshot.
		if (this.data.lineSpace == 255)
		{
			if (this.data.leftMargin != value)
			{
				ensureCopied();
				this.data.leftMargin = value;
			}
		}
		else if (this.data.lineSpace == 4)
		{
			if (this.data.topMargin != value)
			{
				ensureCopied();
				this.data.topMargin = value;
			}
		}
		else if (this.data.lineSpace == 2)
		{
			if (this.data.rightMargin != value)
			{
				ensureCopied();
				this.data.rightMargin = value;
			}
		}
		else if (this.data.firstLine != value)
		{
			ensureCopied();
			this.data.firstLine = value;
		}
	}

	final void resetDefaults()
	{
		// Runs once, ahead of the writes, so a shared snapshot is saved even when every field
		// already holds its default.
		ensureCopied();

		this.data.colorIndex = 0;
		this.data.lineSpace = 255;

		this.data.leftMargin = this.defaultValue;
		this.data.bottomMargin = -1;
		this.data.rightMargin = -1;
		this.data.topMargin = -1;
		this.data.firstLine = this.defaultValue;
		this.data.indent = 240;
		this.data.tabStop = 0;

		this.data.hangIndent = 0;
		this.data.size = 0;
		this.data.strikeFlag = 0;
		// limit takes priority unless it is -1, in which case fallback is used.
		this.data.spacing = ((this.limit != -1) ? this.limit : this.fallback);
		this.data.italic = 9;
	}

	/**
	 * Snapshot counterpart of pushGroup(). It raises the same depth field, so pairing pushGroup()
	 * with increment() for one group moves depth by 2.
	 */
	final void increment()
	{
		this.depth += 1;
		this.data.fontId += 1;
	}

	// Copy-on-write: the shared snapshot is saved before it gets modified.
	final void ensureCopied()
	{
		// A counter above 1 means enclosing levels still see this snapshot, so it is saved before
		// the write.
		if (this.data.fontId > 1)
		{
			pushState();
		}
	}

	final void restore()
	{
		// Counterpart of increment(), also floored at depth 1. Unlike popGroup(), it restores only
		// when the history is non-empty.
		if (this.depth > 1)
		{
			this.data.fontId -= 1;
			if (this.data.fontId == 0 && this.historyCount != 0)
			{
				this.history[--this.historyCount].copyTo(this.data);
			}
			this.depth -= 1;
		}
	}

	public TextState duplicate()
	{
		// Same result as copy(): a new state filled through copyTo().
		TextState texState = new TextState();

		copyTo(texState);

		return texState;
	}

	private void pushState()
	{
		// Same growth and counter hand-off as pushFlagRun(): 8 slots at first, then doubling. The
		// saved copy keeps the count minus one and the live snapshot restarts at 1.
		if (this.history == null || this.historyCount == this.history.length)
		{
			StateSnapshot[] historyNew;
			if (this.history != null)
			{
				historyNew = (StateSnapshot[])Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(StateSnapshot.class), this.historyCount << 1));
				Array.copy(Array.boxing(this.history), 0, Array.boxing(historyNew), 0, this.historyCount);
			}
			else
			{
				historyNew = (StateSnapshot[])Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(StateSnapshot.class), 8));
			}
			this.history = historyNew;
		}
		this.data.copyTo(this.history[this.historyCount]);

        this.history[this.historyCount].fontId -= 1;

        this.historyCount++;

        this.data.fontId = 1;
	}

	/**
	 * Checks if two TextState instances are equal by comparing all fields.
	 */
	private boolean isEqualTo(TextState other) {
		// Compares the snapshot-side fields plus depth. equals() pairs it with fieldsEqual(),
		// which covers the run-side fields.
		return other.depth == depth
			&& ObjectHelper.equalsObjects(other.data, data)
			&& ObjectHelper.equalsObjects(other.history, history)
			&& other.historyCount == historyCount
			&& other.active == active
			&& other.defaultValue == defaultValue
			&& other.fallback == fallback
			&& other.limit == limit
			&& other.mode == mode
			&& other.complete == complete
			&& other.linkedSet == linkedSet
			&& other.markedSet == markedSet
			&& other.toggledLinked == toggledLinked
			&& other.toggledMarked == toggledMarked;
	}

    public void copyTo(TextState state)
    {
        // The live runs and snapshot are copied field by field through their own copyTo(). The
        // stack and history arrays are assigned by reference, so both states refer to the same
        // arrays while their top counts are copied.
        state.depth = this.depth;
        state.skipDepth = this.skipDepth;
        this.charRun.copyTo(state.charRun);
        state.charRunStack = this.charRunStack;
        state.charRunTop = this.charRunTop;
        this.flagRun.copyTo(state.flagRun);
        state.flagRunStack = this.flagRunStack;
        state.flagRunTop = this.flagRunTop;
        this.levelRun.copyTo(state.levelRun);
        state.levelRunStack = this.levelRunStack;
        state.levelRunTop = this.levelRunTop;
        state.dirty = this.dirty;
        this.data.copyTo(state.data);
        state.history = this.history;
        state.historyCount = this.historyCount;
        state.active = this.active;
        state.defaultValue = this.defaultValue;
        state.fallback = this.fallback;
        state.limit = this.limit;
        state.mode = this.mode;
        state.complete = this.complete;
        state.linkedSet = this.linkedSet;
        state.markedSet = this.markedSet;
        state.toggledLinked = this.toggledLinked;
        state.toggledMarked = this.toggledMarked;
    }

    public TextState copy()
    {
        // Allocates a fresh state and fills it through copyTo(), so it shares the stack arrays
        // with this one.
        TextState result = new TextState();
        copyTo(result);
        return result;
    }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    private boolean fieldsEqual(TextState tmp)
    {
        // Covers depth, skipDepth, the three runs with their stacks and tops, and dirty.
        if (tmp.depth == this.depth && tmp.skipDepth == this.skipDepth && ObjectHelper
            .equalsObjects(tmp.charRun, this.charRun) && ObjectHelper
            .equalsObjects(tmp.charRunStack, this.charRunStack) && tmp.charRunTop == this.charRunTop && ObjectHelper
            .equalsObjects(tmp.flagRun, this.flagRun) && ObjectHelper
            .equalsObjects(tmp.flagRunStack, this.flagRunStack) && tmp.flagRunTop == this.flagRunTop && ObjectHelper
            .equalsObjects(tmp.levelRun, this.levelRun) && ObjectHelper
            .equalsObjects(tmp.levelRunStack, this.levelRunStack) && tmp.levelRunTop == this.levelRunTop && tmp.dirty == this.dirty)
        {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Mixes the same fields that equals() compares using the multiply-by-31 pattern. Booleans
        // contribute 1231 or 1237, as Boolean.hashCode() does, and arrays go through
        // Arrays.hashCode().
        int result = 1;
        result = 31 * result + (this.charRun == null ? 0 : this.charRun.hashCode());
        result = 31 * result + Arrays.hashCode(this.charRunStack);
        result = 31 * result + this.charRunTop;
        result = 31 * result + (this.flagRun == null ? 0 : this.flagRun.hashCode());
        result = 31 * result + Arrays.hashCode(this.flagRunStack);
        result = 31 * result + this.flagRunTop;
        result = 31 * result + this.depth;
        result = 31 * result + (this.levelRun == null ? 0 : this.levelRun.hashCode());
        result = 31 * result + Arrays.hashCode(this.levelRunStack);
        result = 31 * result + this.levelRunTop;
        result = 31 * result + this.skipDepth;
        result = 31 * result + (this.dirty ? 1231 : 1237);
        result = 31 * result + Integer.hashCode(mode);
        result = 31 * result + (active ? 1231 : 1237);
        result = 31 * result + (data == null ? 0 : data.hashCode());
        result = 31 * result + Short.hashCode(defaultValue);
        result = 31 * result + Short.hashCode(fallback);
        result = 31 * result + Short.hashCode(limit);
        result = 31 * result + (linkedSet ? 1231 : 1237);
        result = 31 * result + (markedSet ? 1231 : 1237);
        result = 31 * result + (complete ? 1231 : 1237);
        result = 31 * result + (toggledLinked ? 1231 : 1237);
        result = 31 * result + (toggledMarked ? 1231 : 1237);
        result = 31 * result + Arrays.hashCode(history);
        result = 31 * result + Integer.hashCode(historyCount);
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (!(obj instanceof TextState))
        {
            return false;
        }
        // Both halves must match: fieldsEqual() for the runs and isEqualTo() for the snapshot
        // side.
        return fieldsEqual((TextState) obj) && isEqualTo((TextState) obj);
    }

    /**
     * Struct-style clone entry point; returns copy(), as clone() does.
     */
    @Override
    public Object Clone()
    {
        return this.copy();
    }

    @Override
    public void CloneTo(Object clone)
    {
        // The cast requires a TextState argument; any other type throws ClassCastException.
        this.copyTo((TextState) clone);
    }

    static
    {
        // Registers a factory for this type with TypeCast when the class is loaded.
        TypeCast.registerFactory(TextState.class, new TextStateFactory());
    }

    /**
     * Field initialisers create the three live runs and the snapshot; the stacks and history stay
     * null until the first push.
     */
    public TextState()
    {
    }
}
