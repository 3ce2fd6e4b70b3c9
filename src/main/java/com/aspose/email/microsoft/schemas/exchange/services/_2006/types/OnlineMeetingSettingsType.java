package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class OnlineMeetingSettingsType {
    /**
     * Gets or sets lobby bypass
     */
    protected LobbyBypassType lobbyBypass;
    /**
     * Gets or sets meeting access level
     */
    protected OnlineMeetingAccessLevelType accessLevel;
    /**
     * Gets or sets presenters
     */
    protected PresentersType presenters;

    /**
     * Gets or sets lobby bypass
     */
    public LobbyBypassType getLobbyBypass() {
        return lobbyBypass;
    }

    public void setLobbyBypass(LobbyBypassType value) {
        lobbyBypass = value;
    }

    /**
     * Gets or sets meeting access level
     */
    public OnlineMeetingAccessLevelType getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(OnlineMeetingAccessLevelType value) {
        accessLevel = value;
    }

    /**
     * Gets or sets presenters
     */
    public PresentersType getPresenters() {
        return presenters;
    }

    public void setPresenters(PresentersType value) {
        presenters = value;
    }
}
