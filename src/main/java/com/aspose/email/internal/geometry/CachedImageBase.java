package com.aspose.email.internal.geometry;

import com.aspose.email.internal.imaging.cache.TiledPixelCache;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.types.TypeCast;

/**
 This abstract class implements a simple image cache accessed by regions.
*/
public abstract class CachedImageBase extends ImageBase
{
    protected CachedImageBase()
    {
    }

    protected CachedImageBase(ColorPalette colorSpace)
    {
        super(colorSpace);
    }

    /**
     Determines whether the image data is cached.

     @return {@code true} if the image data is cached.
    */
    @Override
    public final boolean isCached()
    {
        return TypeCast.isInstance2(getSource(), TiledPixelCache.class);
    }

    /**
     Loads the whole image into the pixel cache.
    */
    @Override
    public final void cacheData()
    {
        // An empty area with null pixels makes writeIntRegion build the cache from the current
        // source over the full bounds without saving anything over it.
        writeIntRegion(IntRectangle.getEmpty().copy(), null);
    }

    /**
     The data is held in place once cached; same as isCached.
    */
    @Override
    public boolean isPreservingPosition()
    {
        return isCached();
    }

    /**
     Reads the data into the cache; same as cacheData.
    */
    @Override
    public void processData()
    {
        cacheData();
    }

    /**
     Sets the size of the object.
    
     @param width The width of the object.
     @param height The height of the object.
    */
    protected abstract void setSize(int width, int height);

    /**
     This method is called after the pixel cache has been set as the source and the size has been updated.
    */
    protected void onLoaded()
    {
    }

    @Override
    protected final void writeIntRegion(IntRectangle area, int[] pixels)
    {
        // The first write swaps the current source for a tiled cache; later writes go straight
        // into that cache.
        if (!TypeCast.isInstance2(getSource(), TiledPixelCache.class))
        {
            TiledPixelCache cache = null;
            try
            {
                cache = new TiledPixelCache(getWidth(), getHeight());
                cache.setColorSpace(getColorSpace());
                // When the write covers the whole image, copying the old source is skipped because
                // every pixel is overwritten.
                if (IntRectangle.areEqual(area, getBounds()) && pixels != null)
                {
                    cache.savePixels(area.copy(), pixels);
                }
                else
                {
                    CachePixelWriter view = new CachePixelWriter(cache);
                    // This reads through the old source, which is still installed, so it must run
                    // before finishLoad replaces it.
                    this.forwardReadPixels(getBounds().copy(), view);
                    if (null != pixels)
                        cache.savePixels(area.copy(), pixels);
                }
            }
            catch (RuntimeException ex)
            {
                // On failure the half-built cache is released and the old source stays in place.
                if (null != cache)
                    cache.dispose();
                throw ex;
            }
            // Runs only after the cache is fully filled, so a failed fill never installs a partial
            // cache.
            finishLoad(cache);
        }
        else if (null != pixels)
            TypeCast.asType(getSource(), TiledPixelCache.class).savePixels(area.copy(),
                    pixels);
    }

    /**
     * The order matters: setSource disposes the previous source, then the size is taken from the
     * cache, then onLoaded runs.
     */
    protected void finishLoad(TiledPixelCache cache)
    {
        setSource(cache);
        if (null != cache)
            setSize(cache.getWidth(), cache.getHeight());

        onLoaded();
    }

    @Override
    protected void onColorSpaceChanged(ColorPalette oldColorSpace, ColorPalette newColorSpace)
    {
        // Keeps the cache's color space in step so cached pixels stay consistent with the image.
        if (TypeCast.isInstance2(getSource(), TiledPixelCache.class))
            TypeCast.asType(getSource(), TiledPixelCache.class).setColorSpace(newColorSpace);
        super.onColorSpaceChanged(oldColorSpace, newColorSpace);
    }
}
