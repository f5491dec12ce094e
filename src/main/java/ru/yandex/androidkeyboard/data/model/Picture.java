/*
 * An image record holding full-size and thumbnail links, their dimensions, duplicate previews, the
 * file size and an animation flag. The nested List class wraps a page of results.
 */
package ru.yandex.androidkeyboard.data.model;

import java.util.ArrayList;

public class Picture {
	public String thmb_href;
	public String img_link;
	public String html_link;
	public String img_href;
	/**
	 * This starts empty, so getDuplicates returns a non-null list unless the field is reassigned.
	 */
	public ArrayList<Picture> preview_dups = new ArrayList<>();
	public long img_width;
	public long img_height;
	public long thmb_width;
	public long thmb_height;
	public long file_size;
	public boolean animation;

	public Picture(String img_link, long img_width, long img_height, String thmb_href) {
		this.img_link = img_link;
		this.img_width = img_width;
		this.img_height = img_height;
		this.thmb_href = thmb_href;
		// No thumbnail size is passed in, so the full image dimensions are used for it. html_link,
		// img_href and file_size keep their defaults until they are assigned.
		this.thmb_width = img_width;
		this.thmb_height = img_height;
	}

	public String getUrl() { return img_link; }
	public long getUrlWidth() { return img_width; }
	public long getUrlHeight() { return img_height; }
	public String getThumbnailUrl() { return thmb_href; }
	public long getThumbnailUrlWidth() { return thmb_width; }
	public long getThumbnailUrlHeight() { return thmb_height; }

	public long getSize() { return file_size; }

	public ArrayList<Picture> getDuplicates() { return preview_dups; }

	public boolean isAnimation() {
		return animation;
	}

	public void setAnimation(boolean animation) {
		this.animation = animation;
	}

	public static class List {
		public long found;
		public String status;
		public String cbir_id;
		public ArrayList<Picture> images;
	}
}
