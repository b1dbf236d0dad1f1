package app.media.gallery.model;

/** How a request to delete a picture ended: deleted, or waiting for the user's confirmation. */
public enum Tracks {
    deleted,
    placeholder
}
