package app.dao;

import java.util.List;

import app.model.MedicalImage;
import model.FilterItem;

/**
 * Read access to sponsor images.
 */
public interface ImageDao {
    /**
     * Only images with status 1, in id order, each with its image name.
     */
    List<FilterItem> getActiveImages();

    /**
     * Null when no image has this id.
     */
    MedicalImage getImageById(long id);
}
