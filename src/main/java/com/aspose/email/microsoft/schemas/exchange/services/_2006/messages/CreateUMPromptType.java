/*
 * Mutable holder extending BaseRequestType that keeps a configuration object string, a prompt name
 * and raw audio bytes, each set and read through its own getter and setter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class CreateUMPromptType
    extends BaseRequestType
{
    protected String configurationObject;
    protected String promptName;
    protected byte[] audioData;

    public String getConfigurationObject() {
        return configurationObject;
    }

    public void setConfigurationObject(String value) {
        this.configurationObject = value;
    }

    public String getPromptName() {
        return promptName;
    }

    public void setPromptName(String value) {
        this.promptName = value;
    }

    public byte[] getAudioData() {
        return audioData;
    }

    /**
     * Keeps the caller's array reference without copying, so later edits to that array show
     * through getAudioData; null is stored as given.
     */
    public void setAudioData(byte[] value) {
        this.audioData = value;
    }

}
