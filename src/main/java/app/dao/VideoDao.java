/*
 * Declares listing all videos and fetching one video by id.
 */
package app.dao;

import java.util.List;

import model.FilterItem;
import model.Video;

public interface VideoDao {
    List<FilterItem> getAllVideos();
    
    Video getVideoById(long id);
}
