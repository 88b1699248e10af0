/*
 * Models a region tree as nested serializable types, four levels deep counting the DataBean root.
 * DataBean holds ChildrenBeanXX nodes, each of those holds ChildrenBeanX nodes, and each of those
 * holds ChildrenBean leaves. The suffix shrinks as depth grows, so XX is the shallowest named
 * level and the plain ChildrenBean is the deepest. Inner nodes carry name, shortName, an int id
 * and a child list, while leaves carry only name and id. Every node type implements Serializable,
 * as Java serialization of the tree requires of each class it reaches.
 */
package com.tortelix.mechanicalsowner.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class WholeCityBean extends BaseBean implements Serializable {
    /**
     * Null until setData is called. A walk of the tree starts at getData().getChildren().
     */
    private WholeCityBean.DataBean data;

    public WholeCityBean.DataBean getData() {
        return data;
    }

    public void setData(WholeCityBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * First level of the tree. It may be null, and its order is whatever list the setter was
         * given.
         */
        private List<WholeCityBean.DataBean.ChildrenBeanXX> children;

        public List<WholeCityBean.DataBean.ChildrenBeanXX> getChildren() {
            return children;
        }

        public void setChildren(List<WholeCityBean.DataBean.ChildrenBeanXX> children) {
            this.children = children;
        }

        /**
         * First named level, holding a child list of ChildrenBeanX plus its own name, shortName
         * and id.
         */
        public static class ChildrenBeanXX implements Serializable {
            private List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX> children;
            private String name;
            private String shortName;
            /**
             * An int, so it reads 0 when never set, which cannot be told apart from a real id of
             * 0.
             */
            private int id;

            public List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX> children) {
                this.children = children;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShortName() {
                return shortName;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Second named level, with the same four properties as its parent declared in a
             * different order.
             */
            public static class ChildrenBeanX implements Serializable {
                private String shortName;
                private int id;
                /**
                 * May be null, so a walk down to the leaves checks each level's list before
                 * iterating.
                 */
                private List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> children;
                private String name;

                public String getShortName() {
                    return shortName;
                }

                public void setShortName(String shortName) {
                    this.shortName = shortName;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> getChildren() {
                    return children;
                }

                public void setChildren(List<WholeCityBean.DataBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> children) {
                    this.children = children;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Deepest level: it has no shortName and no children list, so any traversal stops
                 * here.
                 */
                public static class ChildrenBean implements Serializable {
                    private String name;
                    private int id;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }
                }
            }
        }
    }
}
