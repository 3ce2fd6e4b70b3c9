/*
 * Factory that creates default ChunkState instances for TypeCast; ChunkState registers it in its
 * static block.
 */
package com.aspose.email;

import com.aspose.email.internal.types.Factory;

final class ChunkStateFactory implements Factory {
    final public ChunkState createChunkState()
    {
        return new ChunkState();
    }

    @Override
    final public Object create()
    {
        return createChunkState();
    }
}
