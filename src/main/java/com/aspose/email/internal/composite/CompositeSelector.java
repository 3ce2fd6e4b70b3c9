/*
 * Keeps a compositing rule and a gamma mode, and installs the matching Composite on the canvas's
 * Graphics2D once on construction and again whenever either value is set. Rule 1 selects
 * AlphaComposite.Src, and any other value selects SrcOver. Gamma modes 2 and 3 wrap that choice in
 * a GammaComposite; other modes use it directly.
 */
package com.aspose.email.internal.composite;

import com.aspose.email.internal.drawing2.Graphics;

import java.awt.AlphaComposite;
import java.awt.Composite;

/// <summary>
/// Composite selector class
/// </summary>
public class CompositeSelector
{
    private int rule = 0;
    private int gammaMode = 0;
    private Graphics canvas;

    public CompositeSelector(Graphics canvas)
    {
        this.canvas = canvas;
        // The composite is applied at once, so the canvas starts with SrcOver and no gamma,
        // matching the field defaults.
        applyComposite(rule, gammaMode);
    }

    public int getRule()
    {
        return rule;
    }

    /**
     * Each setter reapplies both values, so setting the same value again still reinstalls the
     * composite.
     */
    public void setRule(int value)
    {
        rule = value;
        applyComposite(rule, gammaMode);
    }

    public int getGammaMode()
    {
        return gammaMode;
    }

    public void setGammaMode(int value)
    {
        gammaMode = value;
        applyComposite(rule, gammaMode);
    }

    private void applyComposite(int rule, int gammaMode)
    {
        Composite composite;

        if (usesGamma(gammaMode))
        {
            composite = new GammaComposite(selectComposite(rule));
        }
        else
        {
            composite = selectComposite(rule);
        }

        canvas.getGraphics2D().setComposite(composite);
    }

    private Composite selectComposite(int rule)
    {
        if (rule == 1)
        {
            return AlphaComposite.Src;
        }

        return AlphaComposite.SrcOver;
    }

    private boolean usesGamma(int gammaMode)
    {
        switch (gammaMode)
        {
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }
}
