/*
 * A named genre with a list of CommonModels. GenreAdapter shows the name as the row header and the
 * list in the nested row.
 */
package org.film.zoom.models;

import java.util.List;

public class GenreModel {
    private String name, id, image, description;
    private List<CommonModels> list;

    public String getName() { return name; }
    /**
     * Null until setList runs.
     */
    public List<CommonModels> getList() { return list; }

    public void setName(String name) { this.name = name; }
    public void setId(String id) { this.id = id; }
    public void setimage(String image) { this.image = image; }
    public void setdescription(String description) { this.description = description; }
    public void setList(List<CommonModels> list) { this.list = list; }
}
