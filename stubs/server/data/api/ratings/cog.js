{
 "lastmod": 1770000000,
 "ratings": {
  "lantern-keeper": {
   "average": 4.5,
   "count": 1520
  },
  "lantern-reborn": {
   "average": 4.2,
   "count": 640
  },
  "clockwork-tides": {
   "average": 3.8,
   "count": 310
  },
  "salt-and-starlight": {
   "average": 4.1,
   "count": 870
  },
  "velvet-court": {
   "average": 4.6,
   "count": 2210
  },
  "ember-road": {
   "average": 3.5,
   "count": 12
  }
 }
}