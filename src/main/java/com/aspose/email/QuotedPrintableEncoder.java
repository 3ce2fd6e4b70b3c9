package com.aspose.email;

class QuotedPrintableEncoder extends BaseDecoder implements Cloneable
{
    // The digits of an encoded octet, upper case as quoted-printable requires.
    private static final byte[] hexDigits = new byte[] {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public final int getColumn()
    {
        return column;
    }
    public final void setColumn(int value)
    {
        column = value;
    }
    
    private int lineLength = 75;
    private int column;
    private byte[] newlineTail = {};
    private int newlineTailLength = 6;
    private byte[] spaceBreak = {};
    private byte[] spaceBreakLong = {};
    private byte[] tabBreak = {};
    private byte[] tabBreakLong = {};
    private byte[] hexTail = {};
    private byte[] escapeTail = {};
    private final byte[] flushBytes = {};
    private byte[] softBreakBytes = {};
    private byte[] pendingBytes;
    private int pendingOffset;
    private int pendingState;
    
    public QuotedPrintableEncoder()
    {
    }
    
    @Override
    final BaseDecoder copy()
    {
        BaseDecoder copyDecoder = (BaseDecoder)this.cloneSelf();
        if (pendingBytes != null)
        {
            ((QuotedPrintableEncoder)copyDecoder).pendingBytes = com.aspose.email.internal.types.TypeCast.asType(com.aspose.email.system.Array.boxing(pendingBytes).deepClone(), byte[].class);
            ((QuotedPrintableEncoder)copyDecoder).pendingOffset = pendingOffset;
        }
        return copyDecoder;
    }
    
    final void setLineLength(int value)
    {
        lineLength = value;
    }
    
    final void setLineBreak(byte[] value)
    {
        if (value != null && value.length == 1 && value[0] == '\n')
        {
            newlineTail = new byte[] 
                {};
            newlineTailLength = 5;
            spaceBreak = new byte[] 
                {};
            spaceBreakLong = new byte[] 
                {};
            tabBreak = new byte[] 
                {};
            tabBreakLong = new byte[] 
                {};
            hexTail = new byte[] 
                {};
            escapeTail = new byte[] 
                {};
            softBreakBytes = new byte[] { '=', '\n' };
        }
    }
    
    @Override
    final void transform(byte[] input, int inputOffset, int inputCount, byte[] output, int outputOffset, int outputCount, boolean flush, StateHolder outputState)
    {
        checkBounds(input, inputOffset, inputCount, output, outputOffset, outputCount);
        outputState.setPosition(inputOffset);
        outputState.setLimit(outputOffset);
        byte ch;
        int inputEnd = inputOffset + inputCount;
        int outputEnd = outputOffset + outputCount;
        if (pendingBytes != null)
        {
            if (pendingOffset < pendingBytes.length)
            {
                int limit = com.aspose.email.internal.contracts.MathUtil.min(pendingBytes.length - pendingOffset, outputCount);
                int i;
                for (i = 0;i < limit;i++)
                {
                    output[(outputOffset = outputOffset + 1) - 1] = pendingBytes[(pendingOffset = pendingOffset + 1) - 1];
                }
                column += i;
                if (pendingOffset < pendingBytes.length)
                {
                    outputState.setPosition(0);
                    outputState.setLimit(outputOffset - outputState.getLimit());
                    outputState.setEnabled(false);
                    return;
                }
                pendingOffset = 0;
            }
            pendingBytes = null;
        }
        int[] inputOffsetRef;
        int[] outputOffsetRef;
        boolean needMore = false;
        if (pendingState != 0)
        {
            // resume the step that was interrupted by the end of the previous input or output
            switch (pendingState)
            {
                case 1:
                    if (flush)
                    {
                        writeFlushBytes(output, outputState);
                        return;
                    }
                    else
                    {
                        inputOffsetRef = new int[]{inputOffset};
                        outputOffsetRef = new int[]{outputOffset};
                        needMore = !encodeNewline(input, inputOffsetRef, inputEnd, output, outputOffsetRef, outputEnd);
                        inputOffset = inputOffsetRef[0];
                        outputOffset = outputOffsetRef[0];
                        if (needMore)
                        {
                            outputState.setPosition(inputOffset - outputState.getPosition());
                            outputState.setLimit(outputOffset - outputState.getLimit());
                            outputState.setEnabled(false);
                            return;
                        }
                    }
                    break;
                case 2:
                    if (flush)
                    {
                        writeSingleByte((byte)'\u0020', output, outputState);
                        return;
                    }
                    else
                    {
                        inputOffsetRef = new int[]{inputOffset};
                        outputOffsetRef = new int[]{outputOffset};
                        needMore = !encodeWhitespace((byte)'\u0020', input, inputOffsetRef, inputEnd, output, outputOffsetRef, outputEnd);
                        inputOffset = inputOffsetRef[0];
                        outputOffset = outputOffsetRef[0];
                        if (needMore)
                        {
                            outputState.setPosition(inputOffset - outputState.getPosition());
                            outputState.setLimit(outputOffset - outputState.getLimit());
                            outputState.setEnabled(false);
                            return;
                        }
                    }
                    break;
                case 3:
                    inputOffsetRef = new int[]{inputOffset};
                    outputOffsetRef = new int[]{outputOffset};
                    needMore = !encodeWhitespaceAtEol((byte)'\u0020', input, inputOffsetRef, inputEnd, output, outputOffsetRef, outputEnd);
                    inputOffset = inputOffsetRef[0];
                    outputOffset = outputOffsetRef[0];
                    if (needMore)
                    {
                        outputState.setPosition(inputOffset - outputState.getPosition());
                        outputState.setLimit(outputOffset - outputState.getLimit());
                        outputState.setEnabled(false);
                        return;
                    }
                    break;
                case 4:
                    if (flush)
                    {
                        writeSingleByte((byte)'\u0009', output, outputState);
                        return;
                    }
                    else
                    {
                        inputOffsetRef = new int[]{inputOffset};
                        outputOffsetRef = new int[]{outputOffset};
                        needMore = !encodeWhitespace((byte)'\u0009', input, inputOffsetRef, inputEnd, output, outputOffsetRef, outputEnd);
                        inputOffset = inputOffsetRef[0];
                        outputOffset = outputOffsetRef[0];
                        if (needMore)
                        {
                            outputState.setPosition(inputOffset - outputState.getPosition());
                            outputState.setLimit(outputOffset - outputState.getLimit());
                            outputState.setEnabled(false);
                            return;
                        }
                    }
                    break;
                case 5:
                    inputOffsetRef = new int[]{inputOffset};
                    outputOffsetRef = new int[]{outputOffset};
                    needMore = !encodeWhitespaceAtEol((byte)'\u0009', input, inputOffsetRef, inputEnd, output, outputOffsetRef, outputEnd);
                    inputOffset = inputOffsetRef[0];
                    outputOffset = outputOffsetRef[0];
                    if (needMore)
                    {
                        outputState.setPosition(inputOffset - outputState.getPosition());
                        outputState.setLimit(outputOffset - outputState.getLimit());
                        outputState.setEnabled(false);
                        return;
                    }
                    break;
                case 6:
                    outputOffsetRef = new int[]{outputOffset};
                    needMore = !writeSoftBreak(output, outputOffsetRef, outputEnd);
                    outputOffset = outputOffsetRef[0];
                    if (needMore)
                    {
                        outputState.setPosition(inputOffset - outputState.getPosition());
                        outputState.setLimit(outputOffset - outputState.getLimit());
                        outputState.setEnabled(false);
                        return;
                    }
                    break;
                default:
                    break;
            }
            pendingState = 0;
        }
        for (; inputOffset < inputEnd && outputOffset < outputEnd; )
        {
            ch = input[(inputOffset = inputOffset + 1) - 1];
            if ((((int)(ch) & 0xFF) > 32 && ((int)(ch) & 0xFF) < 127 && ((int)(ch) & 0xFF) != (int)'=' && ((int)(ch) & 0xFF) != (int)'.'))
            {
                output[(outputOffset = outputOffset + 1) - 1] = ch;
                column++;
            }
            else if (((int)(ch) & 0xFF) == (int)'\n')
            {
                int lineEndLength = (column + 3) > lineLength?newlineTail.length:newlineTailLength;
                if (outputOffset + lineEndLength <= outputEnd)
                {
                    com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(newlineTail), newlineTail.length - lineEndLength, com.aspose.email.system.Array.boxing(output), outputOffset, lineEndLength);
                    outputOffset += lineEndLength;
                    column = 0;
                    continue;
                }
                pendingBytes = newlineTail;
                pendingOffset = pendingBytes.length - lineEndLength;
                while (pendingOffset < pendingBytes.length && outputOffset < outputEnd)
                {
                    output[(outputOffset = outputOffset + 1) - 1] = pendingBytes[(pendingOffset = pendingOffset + 1) - 1];
                }
                column = pendingOffset - pendingBytes.length;
                break;
            }
            else if (((int)(ch) & 0xFF) == (int)'\r')
            {
                inputOffsetRef = new int[]{inputOffset};
                outputOffsetRef = new int[]{outputOffset};
                needMore = !encodeNewline(input, inputOffsetRef, inputEnd, output, outputOffsetRef, outputEnd);
                inputOffset = inputOffsetRef[0];
                outputOffset = outputOffsetRef[0];
                if (needMore)
                    break;
            }
            else if (((int)(ch) & 0xFF) == (int)'\u0020' || ((int)(ch) & 0xFF) == (int)'\u0009')
            {
                inputOffsetRef = new int[]{inputOffset};
                outputOffsetRef = new int[]{outputOffset};
                needMore = !encodeWhitespace(ch, input, inputOffsetRef, inputEnd, output, outputOffsetRef, outputEnd);
                inputOffset = inputOffsetRef[0];
                outputOffset = outputOffsetRef[0];
                if (needMore)
                    break;
            }
            else
            {
                int hexLineEndLength = (column + 3) > lineLength?hexTail.length:3;
                hexTail[hexTail.length - 2] = hexDigits[((int)ch & 0xFF) >> 4];
                hexTail[hexTail.length - 1] = hexDigits[(((int)ch & 0xFF) & 0xf)];
                if (outputOffset + hexLineEndLength <= outputEnd)
                {
                    com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(hexTail), hexTail.length - hexLineEndLength, com.aspose.email.system.Array.boxing(output), outputOffset, hexLineEndLength);
                    outputOffset += hexLineEndLength;
                    if (hexLineEndLength == hexTail.length)
                        column = 3;
                    else
                        column += 3;
                    continue;
                }
                pendingBytes = hexTail;
                pendingOffset = pendingBytes.length - hexLineEndLength;
                while (pendingOffset < pendingBytes.length && outputOffset < outputEnd)
                {
                    output[(outputOffset = outputOffset + 1) - 1] = pendingBytes[(pendingOffset = pendingOffset + 1) - 1];
                }
                if (hexLineEndLength == hexTail.length)
                    column = pendingOffset - pendingBytes.length + 3;
                else
                    column += pendingOffset - pendingBytes.length + hexLineEndLength;
                break;
            }
            if (column >= lineLength)
            {
                if (outputOffset + 3 <= outputEnd)
                {
                    com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(softBreakBytes), 0, com.aspose.email.system.Array.boxing(output), outputOffset, softBreakBytes.length);
                    outputOffset += softBreakBytes.length;
                    column = 0;
                }
                else
                {
                    pendingBytes = softBreakBytes;
                    pendingOffset = 0;
                    while (pendingOffset < pendingBytes.length && outputOffset < outputEnd)
                    {
                        output[(outputOffset = outputOffset + 1) - 1] = pendingBytes[(pendingOffset = pendingOffset + 1) - 1];
                    }
                    column = pendingOffset - pendingBytes.length;
                    break;
                }
            }
        }
        
        if (flush && inputOffset == inputEnd)
        {
            switch (pendingState)
            {
                case 0:
                    break;
                
                case 1:
                    inputOffsetRef = new int[]{0};
                    outputOffsetRef = new int[]{outputOffset};
                    encodeNewline(hexTail, inputOffsetRef, 1, output, outputOffsetRef, outputEnd);
                    outputOffset = outputOffsetRef[0];
                    break;
                
                case 2:
                    inputOffsetRef = new int[]{0};
                    outputOffsetRef = new int[]{outputOffset};
                    encodeWhitespace((byte)'\u0020', hexTail, inputOffsetRef, 1, output, outputOffsetRef, outputEnd);
                    outputOffset = outputOffsetRef[0];
                    break;
                
                case 3:
                    inputOffsetRef = new int[]{0};
                    outputOffsetRef = new int[]{outputOffset};
                    encodeWhitespaceAtEol((byte)'\u0020', hexTail, inputOffsetRef, 1, output, outputOffsetRef, outputEnd);
                    outputOffset = outputOffsetRef[0];
                    break;
                
                case 4:
                    inputOffsetRef = new int[]{0};
                    outputOffsetRef = new int[]{outputOffset};
                    encodeWhitespace((byte)'\u0009', hexTail, inputOffsetRef, 1, output, outputOffsetRef, outputEnd);
                    outputOffset = outputOffsetRef[0];
                    break;
                
                case 5:
                    inputOffsetRef = new int[]{0};
                    outputOffsetRef = new int[]{outputOffset};
                    encodeWhitespaceAtEol((byte)'\u0009', hexTail, inputOffsetRef, 1, output, outputOffsetRef, outputEnd);
                    outputOffset = outputOffsetRef[0];
                    break;
            }
            
            if (column > 0 || pendingBytes != null && (column + pendingBytes.length - pendingOffset) > 0)
            {
                if (outputOffset == outputEnd)
                {
                    pendingState = 6;
                }
                else
                {
                    outputOffsetRef = new int[]{outputOffset};
                    writeSoftBreak(output, outputOffsetRef, outputEnd);
                    outputOffset = outputOffsetRef[0];
                }
            }
        }
        
        outputState.setLimit(outputOffset - outputState.getLimit());
        outputState.setPosition(inputOffset - outputState.getPosition());
        outputState.setEnabled(inputOffset == inputEnd && (pendingBytes == null || pendingOffset >= pendingBytes.length) && pendingState == 0);
    }
    
    @Override
    final void reset()
    {
        pendingOffset = 0;
        pendingBytes = null;
        column = 0;
        pendingState = 0;
    }
    
    private boolean encodeNewline(byte[] input, int[] inputOffset, int inputEnd, byte[] output, int[] outputOffset, int outputEnd)
    {
        if (inputOffset[0] < inputEnd)
        {
            if (((int)input[inputOffset[0]] & 0xFF) == (int)'\n')
            {
                inputOffset[0]++;
                output[outputOffset[0]++] = (byte)'\r';
                if (outputOffset[0] < outputEnd)
                {
                    output[outputOffset[0]++] = (byte)'\n';
                    column = 0;
                    return true;
                }
                else
                {
                    pendingBytes = hexTail;
                    pendingOffset = pendingBytes.length - 1;
                    pendingBytes[pendingOffset] = (byte)'\n';
                    column = -1;
                    return false;
                }
            }
            int lineEndLength = (column + 3) > lineLength?escapeTail.length:3;
            if (outputOffset[0] + lineEndLength <= outputEnd)
            {
                com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(escapeTail), escapeTail.length - lineEndLength, com.aspose.email.system.Array.boxing(output), outputOffset[0], lineEndLength);
                outputOffset[0] += lineEndLength;
                if (lineEndLength == escapeTail.length)
                    column = 3;
                else
                    column += 3;
                return true;
            }
            pendingBytes = escapeTail;
            pendingOffset = pendingBytes.length - lineEndLength;
            while (pendingOffset < pendingBytes.length && outputOffset[0] < outputEnd)
            {
                output[(outputOffset[0] = outputOffset[0] + 1) - 1] = pendingBytes[(pendingOffset = pendingOffset + 1) - 1];
            }
            if (lineEndLength == escapeTail.length)
                column = pendingOffset - pendingBytes.length + 3;
            else
                column += (pendingOffset - pendingBytes.length) + lineEndLength;
            return false;
        }
        else
        {
            pendingState = 1;
            return false;
        }
    }
    
    private boolean encodeWhitespace(byte ch, byte[] input, int[] inputOffset, int inputEnd, byte[] output, int[] outputOffset, int outputEnd)
    {
        if (inputOffset[0] < inputEnd)
        {
            if (((int)input[inputOffset[0]] & 0xFF) == (int)'\r')
            {
                inputOffset[0]++;
                boolean result;
                return result = encodeWhitespaceAtEol(ch, input, inputOffset, inputEnd, output, outputOffset, outputEnd);
            }
            output[(outputOffset[0] = outputOffset[0] + 1) - 1] = ch;
            column++;
            return true;
        }
        else
        {
            pendingState = (((int)(ch) & 0xFF) == (int)' ')?2:4;
            return false;
        }
    }
    
    private boolean encodeWhitespaceAtEol(byte ch, byte[] input, int[] inputOffset, int inputEnd, byte[] output, int[] outputOffset, int outputEnd)
    {
        int lineEndLength;
        if (inputOffset[0] < inputEnd)
        {
            if (((int)input[inputOffset[0]] & 0xFF) == (int)'\n')
            {
                inputOffset[0]++;
                if (column + 3 > lineLength)
                    pendingBytes = (((int)(ch) & 0xFF) == (int)'\u0020')?spaceBreakLong:tabBreakLong;
                else
                    pendingBytes = (((int)(ch) & 0xFF) == (int)'\u0020')?spaceBreak:tabBreak;
                
                if (outputOffset[0] + pendingBytes.length <= outputEnd)
                {
                    com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(pendingBytes), 0, com.aspose.email.system.Array.boxing(output), outputOffset[0], pendingBytes.length);
                    outputOffset[0] += pendingBytes.length;
                    column = 0;
                    pendingBytes = null;
                    return true;
                }
                else
                {
                    pendingOffset = 0;
                    while (pendingOffset < pendingBytes.length && outputOffset[0] < outputEnd)
                    {
                        output[(outputOffset[0] = outputOffset[0] + 1) - 1] = pendingBytes[(pendingOffset = pendingOffset + 1) - 1];
                    }
                    column = pendingOffset - pendingBytes.length;
                    return false;
                }
            }
            output[(outputOffset[0] = outputOffset[0] + 1) - 1] = ch;
            lineEndLength = (column + 4) > lineLength?escapeTail.length:3;
            if (outputOffset[0] + lineEndLength <= outputEnd)
            {
                com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(escapeTail), escapeTail.length - lineEndLength, com.aspose.email.system.Array.boxing(output), outputOffset[0], lineEndLength);
                outputOffset[0] += lineEndLength;
                if (lineEndLength == escapeTail.length)
                    column = 3;
                else
                    column += 4;
                return true;
            }
            pendingBytes = escapeTail;
            pendingOffset = pendingBytes.length - lineEndLength;
            while (pendingOffset < pendingBytes.length && outputOffset[0] < outputEnd)
            {
                output[(outputOffset[0] = outputOffset[0] + 1) - 1] = pendingBytes[(pendingOffset = pendingOffset + 1) - 1];
            }
            if (lineEndLength == escapeTail.length)
                column = pendingOffset - pendingBytes.length + 3;
            else
                column += (pendingOffset - pendingBytes.length) + 4;
            return false;
        }
        else
        {
            pendingState = (((int)(ch) & 0xFF) == (int)'\u0020')?3:5;
            return false;
        }
    }
    
    private boolean writeSoftBreak(byte[] output, int[] outputOffset, int outputEnd)
    {
        if (outputOffset[0] + 3 <= outputEnd)
        {
            com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(softBreakBytes), 0, com.aspose.email.system.Array.boxing(output), outputOffset[0], softBreakBytes.length);
            outputOffset[0] += softBreakBytes.length;
            column = 0;
            return true;
        }
        else
        {
            pendingBytes = softBreakBytes;
            pendingOffset = 0;
            while (pendingOffset < pendingBytes.length && outputOffset[0] < outputEnd)
            {
                output[(outputOffset[0] = outputOffset[0] + 1) - 1] = pendingBytes[(pendingOffset = pendingOffset + 1) - 1];
            }
            column = pendingOffset - pendingBytes.length;
            return false;
        }
    }
    
    private void writeSingleByte(byte value, byte[] output, StateHolder stateHolder)
    {
        output[0] = value;
        stateHolder.setPosition(1);
        stateHolder.setLimit(1);
        pendingState = 0;
    }
    
    private void writeFlushBytes(byte[] output, StateHolder stateHolder)
    {
        com.aspose.email.system.Array.copy(com.aspose.email.system.Array.boxing(flushBytes), com.aspose.email.system.Array.boxing(output), flushBytes.length);
        stateHolder.setPosition(1);
        stateHolder.setLimit(flushBytes.length);
        pendingState = 0;
    }
    
    protected java.lang.Object cloneSelf()
    {
        try
        {
            return clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
