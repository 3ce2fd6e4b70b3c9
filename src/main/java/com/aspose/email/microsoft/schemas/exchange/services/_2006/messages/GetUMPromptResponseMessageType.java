package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

/**
 * Response entry carrying raw audio bytes.
 */
public class GetUMPromptResponseMessageType extends ResponseMessageType {

	protected byte[] audioData;

	/**
	 * Gets the value of the audioData property.
	 * 
	 */
	public byte[] getAudioData() {
		return audioData;
	}

	/**
	 * Sets the value of the audioData property.
	 * 
	 */
	public void setAudioData(byte[] value) {
		// The cast does not copy the array, so the caller and this object share it.
		audioData = value;
	}

}
